package net.mcreator.mobscanthink;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A grounded chicken carrying a baby zombie that targets a player 3 to 8 blocks away throws the
 * zombie at that player, at most once per 200 ticks.
 */
@Mod.EventBusSubscriber
public class ChickenJockeyAirborneLogic {

	private static final String TAG_LAUNCH_COOLDOWN = "jockey_launch_cooldown";

	@SubscribeEvent
	public static void onChickenJockeyTick(LivingEvent.LivingTickEvent event) {
		if (event.getEntity().m_9236_().m_5776_()) return;

		if (event.getEntity() instanceof Chicken chicken) {
			// Check if the chicken has a baby zombie riding it
			if (chicken.m_146895_() instanceof Zombie rider && rider.m_6162_()) {
				if (rider.m_5448_() instanceof Player player &&
						player.m_6084_() && !player.m_5833_() && !player.m_7500_()) {

					// Initialize cooldown if missing
					if (!rider.getPersistentData().m_128441_(TAG_LAUNCH_COOLDOWN)) {
						// The cooldown lives in the rider's persistent data, so it stays with the
						// zombie after dismounting.
						rider.getPersistentData().m_128405_(TAG_LAUNCH_COOLDOWN, 0);
					}
					int cooldown = rider.getPersistentData().m_128451_(TAG_LAUNCH_COOLDOWN);

					// The countdown only runs while the rider has a valid player target. Otherwise
					// it freezes.
					if (cooldown > 0) {
						rider.getPersistentData().m_128405_(TAG_LAUNCH_COOLDOWN, cooldown - 1);
						return;
					}

					// Check distance - launch when the player is within 3-8 blocks
					double distance = chicken.m_20270_(player);
					// With the cooldown at 0, the throw fires on the first tick the range and
					// ground checks both hold.
					if (distance >= 3.0D && distance <= 8.0D) {
						// On-ground check for mounted chicken
						if (chicken.m_20096_()) {
							// Set cooldown (approx 10 seconds = 200 ticks)
							rider.getPersistentData().m_128405_(TAG_LAUNCH_COOLDOWN, 200);

							// Play the launch sound
							chicken.m_9236_().m_6263_(null, chicken.m_20185_(), chicken.m_20186_(), chicken.m_20189_(),
									SoundEvents.f_12609_,
									SoundSource.HOSTILE, 1.0F, 1.4F);

							// Play a second sound at the same time
							chicken.m_9236_().m_6263_(null, chicken.m_20185_(), chicken.m_20186_(), chicken.m_20189_(),
									SoundEvents.f_11753_,
									SoundSource.HOSTILE, 1.0F, 1.0F);

							// 1. Dismount the baby zombie so it can fly independently.
							rider.m_8127_();

							// 2. Calculate horizontal launch force (1.15x speed)
							double dirX = player.m_20185_() - rider.m_20185_();
							double dirZ = player.m_20189_() - rider.m_20189_();
							// Y is zeroed before normalizing, so horizontal speed stays 1.15
							// whatever the height difference. A player straight above gives no
							// horizontal push.
							Vec3 horizontalDir = new Vec3(dirX, 0, dirZ).m_82541_();

							// 1.15x multiplier for 15% faster horizontal movement
							double launchVelocityX = horizontalDir.f_82479_ * 1.15D;
							double launchVelocityZ = horizontalDir.f_82481_ * 1.15D;

							// 3. Calculate vertical launch (to hit players on top blocks)
							double launchVelocityY = 0.5D; // Base vertical jump

							// Check if player is above the zombie
							if (player.m_20186_() > rider.m_20186_()) {
								// 0.15 per block keeps the scaling aggressive and high enough to hit players
								double heightDiff = player.m_20186_() - rider.m_20186_();
								// Example: a player 4 blocks higher gives 0.5 + 4 × 0.15 = 1.1
								// upward.
								launchVelocityY += (heightDiff * 0.15D);
							}

							// 4. Apply velocity directly to the dismounted zombie
							rider.m_20256_(
									new Vec3(launchVelocityX, launchVelocityY, launchVelocityZ));
							rider.f_19812_ = true;
						}
					}
				}
			}
		}
	}
}
