// Stand-in for Minecraft 1.20.1's DefaultRandomPos: the point straight away from a position, not a random one.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	public static Vec3 m_148407_(PathfinderMob mob, int xz, int y, Vec3 away) { // getPosAway
		Vec3 direction = new Vec3(mob.m_20185_() - away.f_82479_, 0.0D, mob.m_20189_() - away.f_82481_).m_82541_();
		return mob.m_20182_().m_82549_(direction.m_82490_(xz));
	}
}
