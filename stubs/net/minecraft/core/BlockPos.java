// Stand-in for Minecraft 1.20.1's BlockPos: only what this mod calls.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
	public static BlockPos m_274446_(Vec3 vec) { // containing
		return new BlockPos((int) Math.floor(vec.f_82479_), (int) Math.floor(vec.f_82480_), (int) Math.floor(vec.f_82481_));
	}

	/** findClosestMatch: the nearest position within the box that passes the test. */
	public static Optional<BlockPos> m_121930_(BlockPos center, int horizontal, int vertical, Predicate<BlockPos> test) {
		BlockPos best = null;
		for (int dx = -horizontal; dx <= horizontal; dx++)
			for (int dy = -vertical; dy <= vertical; dy++)
				for (int dz = -horizontal; dz <= horizontal; dz++) {
					BlockPos pos = center.m_7918_(dx, dy, dz);
					// Unlike Minecraft, which returns the first match in Manhattan-distance order,
					// this stub keeps the match with the smallest squared distance, with ties
					// going to loop order.
					if ((best == null || center.m_123331_(pos) < center.m_123331_(best)) && test.test(pos))
						best = pos;
				}
		return Optional.ofNullable(best);
	}

	public double m_123331_(BlockPos other) { // distSqr
		int dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public BlockPos m_7918_(int dx, int dy, int dz) { // offset
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_7495_() { // below
		return m_7918_(0, -1, 0);
	}

	public BlockPos m_6630_(int n) { // above
		return m_7918_(0, n, 0);
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}
}
