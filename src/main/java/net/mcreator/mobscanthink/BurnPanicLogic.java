/*
 * Gives each Zombie or AbstractSkeleton joining a level a priority-0 goal that, while the mob
 * passes m_6060_() in a level passing m_46461_(), steers it to nearby water or else the closest
 * sampled shaded standing spot. The start check and each tick share the target coordinates written
 * by setTarget. Start paths there only if the current block is not safe already, and ticks stop
 * navigation once safe or search again when m_26571_() passes. The goal keeps running while
 * m_6060_() holds, even after reaching safety.
 */
package net.mcreator.mobscanthink;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BurnPanicLogic {

	@SubscribeEvent
	public static void onMobJoinWorld(EntityJoinLevelEvent event) {
		if (event.getLevel().m_5776_()) return;

		if (event.getEntity() instanceof PathfinderMob mob) {
			// Only target Zombies and Skeletons
			if (mob instanceof Zombie
					|| mob instanceof AbstractSkeleton) {
				// Priority 0 to override attacking/standing in sun
				mob.f_21345_.m_25352_(0, new PanicExtinguishGoal(mob, 1.2D));
			}
		}
	}

	public static class PanicExtinguishGoal extends Goal {
		private final PathfinderMob mob;
		private final double speedModifier;
		private double targetX, targetY, targetZ;

		public PanicExtinguishGoal(PathfinderMob mob, double speedModifier) {
			this.mob = mob;
			this.speedModifier = speedModifier;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean m_8036_() {
			if (!this.mob.m_6060_() || !this.mob.m_9236_().m_46461_()) return false;

			// If we are already in a safe spot, we don't need to find a new one
			if (isSafe(this.mob.m_20183_())) return true;

			// A true result here leaves targetX/Y/Z set for m_8056_.
			return findSalvation();
		}

		@Override
		public boolean m_8045_() {
			// Continue until we are no longer on fire
			return this.mob.m_6060_();
		}

		@Override
		public void m_8056_() {
			// When m_8036_ succeeded because the block was already safe, findSalvation never ran
			// and the target fields may be stale, so no path is set.
			if (!isSafe(this.mob.m_20183_())) {
				this.mob.m_21573_().m_26519_(targetX, targetY, targetZ, this.speedModifier);
			}
		}

		@Override
		public void m_8037_() {
			if (isSafe(this.mob.m_20183_())) {
				this.mob.m_21573_().m_26573_();
			} else if (this.mob.m_21573_().m_26571_()) {
				// A failed search leaves the mob without a path, and the next tick tries again.
				if (findSalvation()) {
					this.mob.m_21573_().m_26519_(targetX, targetY, targetZ, this.speedModifier);
				}
			}
		}

		private boolean isSafe(BlockPos pos) {
			// Either water or a failed m_45527_ check alone is enough to count as safe.
			boolean inWater = this.mob.m_9236_().m_6425_(pos).m_205070_(FluidTags.f_13131_);
			boolean inShade = !this.mob.m_9236_().m_45527_(pos);
			return inWater || inShade;
		}

		private boolean findSalvation() {
			BlockPos currentPos = this.mob.m_20183_();

			// 1. Check for nearby water (Highest priority)
			Optional<BlockPos> waterPos = BlockPos.m_121930_(currentPos, 12, 4,
					pos -> this.mob.m_9236_().m_6425_(pos).m_205070_(FluidTags.f_13131_));

			// Water is taken whenever any is found in the 12 by 4 box, even if a shaded spot is
			// closer.
			if (waterPos.isPresent()) {
				setTarget(waterPos.get());
				return true;
			}

			// 2. Check for the closest shade (blocks that block sky)
			BlockPos shadePos = null;
			// Samples every second column of a 25 by 25 area (13 by 13 = 169 columns) over 7
			// heights, 1183 positions; the strict < keeps the first found on distance ties.
			for (int x = -12; x <= 12; x += 2) {
				for (int z = -12; z <= 12; z += 2) {
					for (int y = -3; y <= 3; y++) {
						BlockPos checkPos = currentPos.m_7918_(x, y, z);
						// Sky must be blocked here, the spot itself passable and the block below solid
						if (!this.mob.m_9236_().m_45527_(checkPos) &&
								this.mob.m_9236_().m_8055_(checkPos).m_60812_(this.mob.m_9236_(), checkPos)
										.m_83281_() &&
								!this.mob.m_9236_().m_8055_(checkPos.m_7495_())
										.m_60812_(this.mob.m_9236_(), checkPos.m_7495_()).m_83281_() &&
								(shadePos == null || checkPos.m_123331_(currentPos) < shadePos.m_123331_(currentPos))) {
							shadePos = checkPos;
						}
					}
				}
			}

			if (shadePos != null) {
				setTarget(shadePos);
				return true;
			}
			return false;
		}

		private void setTarget(BlockPos pos) {
			this.targetX = pos.m_123341_();
			this.targetY = pos.m_123342_();
			this.targetZ = pos.m_123343_();
		}
	}
}
