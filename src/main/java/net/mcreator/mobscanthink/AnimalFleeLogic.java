/*
 * Gives every Animal that joins a level, unless the m_5776_() check passes, a priority-1
 * AvoidEntityGoal against players, overridden so it may start only when some player within 10
 * blocks passes m_20142_() and the base start condition also holds.
 */
package net.mcreator.mobscanthink;

import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnimalFleeLogic {

	@SubscribeEvent
	public static void onAnimalJoinWorld(EntityJoinLevelEvent event) {
		if (event.getLevel().m_5776_()) return;

		if (event.getEntity() instanceof Animal animal) {
			// Add the flee goal (Priority 1)
			animal.f_21345_.m_25352_(1, new AvoidEntityGoal<>(animal, Player.class, 10.0F, 1.2D, 1.6D) {
				@Override
				public boolean m_8036_() {
					// Check if the player is running/sprinting near the animal
					boolean isSprintingPlayerNear = false;
					// Scans every player in the animal's level, not just nearby ones, and the
					// break stops at the first match.
					for (Player p : animal.m_9236_().m_6907_()) {
						if (p.m_20270_(animal) <= 10.0F && p.m_20142_()) {
							isSprintingPlayerNear = true;
							break;
						}
					}
					// super.m_8036_() is evaluated only after the loop finds a match, so both
					// conditions must hold.
					return isSprintingPlayerNear && super.m_8036_();
				}
			});
		}
	}
}
