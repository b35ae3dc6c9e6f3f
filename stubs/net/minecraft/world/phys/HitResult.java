// Stand-in for Minecraft 1.20.1's HitResult: where a projectile hit.
package net.minecraft.world.phys;

public class HitResult {
	private final Vec3 location;

	public HitResult(Vec3 location) {
		this.location = location;
	}

	public Vec3 m_82450_() { // getLocation
		return location;
	}
}
