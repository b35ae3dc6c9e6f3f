package net.mcreator.mobscanthink;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Monsters taller than 2.1 blocks back off from a player within 5 blocks who has a block with a
 * collision shape two above their feet.
 */
@Mod.EventBusSubscriber
public class SmartAntiCheeseLogic {

	@SubscribeEvent
	public static void onTallMobTick(LivingEvent.LivingTickEvent event) {
		// Only run on server
		if (event.getEntity().m_9236_().m_5776_()) return;

		if (event.getEntity() instanceof Monster mob) {
			// Only applies to "tall" mobs (taller than 2.1 blocks)
			if (mob.m_20206_() > 2.1F && mob.m_5448_() instanceof Player player &&
					player.m_6084_() && !player.m_5833_() && !player.m_7500_()) {

				// Check if there is a solid block two above the player's position
				BlockPos playerPos = player.m_20183_();
				// Only that single block, two above the player's feet, is tested.
				boolean isPlayerHiding = !mob.m_9236_().m_8055_(playerPos.m_6630_(2))
						.m_60812_(mob.m_9236_(), playerPos.m_6630_(2)).m_83281_();

				if (isPlayerHiding) {
					// Player is hiding under cover, mob should retreat to a safe distance
					double distance = mob.m_20270_(player);

					if (distance < 5.0D) {
						// Look at player but stay away
						mob.m_21563_().m_24960_(player, 30.0F, 30.0F);

						// Stop the current path and move away from the player
						mob.m_21573_().m_26573_();
						// The path was just stopped, so this check passes and a fresh retreat spot
						// is picked every tick the player stays hidden and close.
						if (mob.m_21573_().m_26571_()) {
							Vec3 retreatPos = DefaultRandomPos.m_148407_(mob, 6, 3, player.m_20182_());
							if (retreatPos != null) {
								mob.m_21573_().m_26519_(retreatPos.f_82479_, retreatPos.f_82480_, retreatPos.f_82481_, 1.0D);
							}
						}
					}
				}
			}
		}
	}
}
