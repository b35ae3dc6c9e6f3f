// Stand-in for Minecraft 1.20.1's LookControl: records the point looked at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private Vec3 wanted;

	public void m_24960_(Entity entity, float maxYRot, float maxXRot) { // setLookAt
		wanted = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
	}

	public Vec3 getWanted() {
		return wanted;
	}
}
