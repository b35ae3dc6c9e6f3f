// Stand-in for Minecraft 1.20.1's TargetGoal: stopping it clears the mob's target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public void m_8041_() { // stop
		mob.m_6710_(null);
	}
}
