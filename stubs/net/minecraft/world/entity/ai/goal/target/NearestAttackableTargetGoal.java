// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal: start sets the mob's target to f_26050_; the search itself is left to subclasses.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public abstract class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected LivingEntity f_26050_; // target

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
			boolean mustReach, Predicate<LivingEntity> targetPredicate) {
				super(mob);
			}

	@Override
	public void m_8056_() {
		mob.m_6710_(f_26050_);
	}
}
