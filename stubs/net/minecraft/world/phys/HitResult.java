// Stand-in for Minecraft 1.20.1's HitResult: where a projectile hit.
package net.minecraft.world.phys;

public record HitResult(Vec3 location) {
	public Vec3 m_82450_() { // getLocation
		return location;
	}
}
