// Stand-in for Minecraft 1.20.1's Mob: target, goal selectors, navigation and look control.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
	public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
	private final PathNavigation navigation = new PathNavigation(this);
	private final LookControl lookControl = new LookControl();
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (!m_9236_().m_5776_()) {
			f_21346_.tick();
			f_21345_.tick();
			navigation.tick();
		}
	}

	public LivingEntity m_5448_() { // getTarget
		return target;
	}

	public void m_6710_(LivingEntity target) { // setTarget
		this.target = target;
	}

	public PathNavigation m_21573_() { // getNavigation
		return navigation;
	}

	public LookControl m_21563_() { // getLookControl
		return lookControl;
	}

	/**
	 * Deals a fixed 2.0, unlike Minecraft, which uses the attacker's attack damage attribute.
	 */
	public boolean m_7327_(Entity target) { // doHurtTarget
		return target instanceof LivingEntity living && living.m_6469_(new DamageSource(this), 2.0F);
	}
}
