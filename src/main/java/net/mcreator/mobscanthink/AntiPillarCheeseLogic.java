package net.mcreator.mobscanthink;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Melee pathfinding mobs get a priority-0 goal that backs them away when their target stands on a
 * pillar above them.
 */
@Mod.EventBusSubscriber
public class AntiPillarCheeseLogic {

	@SubscribeEvent
	public static void onMobJoinWorld(EntityJoinLevelEvent event) {
		if (event.getLevel().m_5776_()) return;

		if (event.getEntity() instanceof PathfinderMob mob) {
			// We specifically exclude mobs that already have ranged logic (Skeles, Pillagers)
			if (mob instanceof RangedAttackMob) return;

			// Add the retreat goal with high priority (0)
			mob.f_21345_.m_25352_(0, new PillarRetreatGoal(mob));
		}
	}

	public static class PillarRetreatGoal extends Goal {
		private final PathfinderMob mob;
		private LivingEntity target;

		public PillarRetreatGoal(PathfinderMob mob) {
			this.mob = mob;
			// Claiming MOVE and LOOK holds off lower-priority goals that use those flags while
			// this goal runs.
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			this.target = this.mob.m_5448_();
			if (this.target == null || !this.target.m_6084_() || this.target.m_5833_()
					|| (this.target instanceof Player p && p.m_7500_()))
				return false;

			// Cheese Defense: Trigger if the target stands more than 2 and less than 10 blocks higher
			// and is horizontally close (within 4 blocks).
			double yDiff = this.target.m_20186_() - this.mob.m_20186_();
			if (yDiff > 2.0D && yDiff < 10.0D) {
				// Distance is measured at the mob's own height, so only horizontal offset counts.
				// The result is squared, so 16.0 means 4 blocks.
				double horizontalDist = this.mob.m_20275_(this.target.m_20185_(), this.mob.m_20186_(),
						this.target.m_20189_());
				if (horizontalDist < 16.0D) { // 4 block radius
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean m_8045_() {
			// The upper bound is 12, not the starting 10, so a target climbing a little higher
			// does not end the retreat.
			return this.target != null && this.target.m_6084_() && !this.target.m_5833_()
					&& (!(this.target instanceof Player p && p.m_7500_()))
					&& (this.target.m_20186_() - this.mob.m_20186_()) > 2.0D
					&& (this.target.m_20186_() - this.mob.m_20186_()) < 12.0D;
		}

		@Override
		public void m_8056_() {
			retreatToSafeDistance();
		}

		@Override
		public void m_8037_() {
			if (this.target == null) return;

			this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

			// Also squared: 36.0 is 6 blocks, wider than the 4 that starts the goal, so the mob
			// keeps backing off until clearly clear of the pillar.
			double horizontalDist = this.mob.m_20275_(this.target.m_20185_(), this.mob.m_20186_(), this.target.m_20189_());

			// If the target is still horizontally close (within 6 blocks)
			if (horizontalDist < 36.0D) {
				// If we aren't already moving to a safe spot, find one and go
				if (this.mob.m_21573_().m_26571_()) {
					retreatToSafeDistance();
				}
			} else {
				// We are far enough away horizontally, just stay put or idle
				this.mob.m_21573_().m_26573_();
			}
		}

		/**
		 * A null result means no spot was found. The mob then stops instead of following an older
		 * path.
		 */
		private void retreatToSafeDistance() {
			// Find a spot away from the target's position
			Vec3 awayPos = DefaultRandomPos.m_148407_(this.mob, 8, 4,
					this.target.m_20182_());
			if (awayPos != null) {
				this.mob.m_21573_().m_26519_(awayPos.f_82479_, awayPos.f_82480_, awayPos.f_82481_, 1.2D);
			} else {
				this.mob.m_21573_().m_26573_();
			}
		}
	}
}
