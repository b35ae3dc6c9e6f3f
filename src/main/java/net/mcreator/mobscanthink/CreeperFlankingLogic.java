package net.mcreator.mobscanthink;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Creepers keep a player target across ticks and swell within 2.5 blocks. When the player is out
 * of sight, they path to a point 4 blocks behind the player at most every 40 ticks.
 */
@Mod.EventBusSubscriber
public class CreeperFlankingLogic {

	private static final String TAG_FLANK_COOLDOWN = "flank_path_cooldown";
	private static final String TAG_LAST_TARGET_ID = "flank_last_target_id";

	@SubscribeEvent
	public static void onCreeperTick(LivingEvent.LivingTickEvent event) {
		// Only run on server
		if (event.getEntity().m_9236_().m_5776_()) return;

		if (event.getEntity() instanceof Creeper creeper) {
			LivingEntity currentTarget = creeper.m_5448_();
			
			// MEMORY PERSISTENCE: Restore the saved target if there is none
			if (currentTarget == null && creeper.getPersistentData().m_128441_(TAG_LAST_TARGET_ID)) {
				// The saved value is a player UUID looked up in the current level. It is restored
				// as target only if it finds a living player.
				UUID savedId = creeper.getPersistentData().m_128342_(TAG_LAST_TARGET_ID);
				Entity savedEntity = creeper.m_9236_().m_46003_(savedId);
				if (savedEntity instanceof Player savedPlayer && savedPlayer.m_6084_()) {
					creeper.m_6710_(savedPlayer);
					currentTarget = savedPlayer;
				}
			}

			// Creative and spectator players fall to the else branch, which drops the saved id.
			if (currentTarget instanceof Player player && player.m_6084_() && !player.m_5833_() && !player.m_7500_()) {
				// Save the current target for persistence
				creeper.getPersistentData().m_128362_(TAG_LAST_TARGET_ID, player.m_20148_());

				// Ensure cooldown exists
				if (!creeper.getPersistentData().m_128441_(TAG_FLANK_COOLDOWN)) {
					creeper.getPersistentData().m_128405_(TAG_FLANK_COOLDOWN, 0);
				}

				// The value is read before the decrement. A stored 1 still blocks a repath this
				// tick even though it becomes 0.
				int cooldown = creeper.getPersistentData().m_128451_(TAG_FLANK_COOLDOWN);
				if (cooldown > 0) {
					creeper.getPersistentData().m_128405_(TAG_FLANK_COOLDOWN, cooldown - 1);
				}

				// Check if we are within 2.5 blocks to stop and swell immediately
				double distance = creeper.m_20270_(player);
				if (distance <= 2.5D) {
					creeper.m_21573_().m_26573_();
					// Zeroing here lets a flank path start on the first tick after the player
					// steps back beyond 2.5 blocks.
					creeper.getPersistentData().m_128405_(TAG_FLANK_COOLDOWN, 0);
					// Logic to swell if close enough
					if (!creeper.m_32311_()) {
						creeper.m_32312_();
					}
					return;
				}

				// CUSTOM VISIBILITY CHECK: Use Creeper eye level
				boolean canSeePlayer = customHasLineOfSight(creeper, player);

				if (!canSeePlayer) {
					// If we can't see them, try to path around to their back
					if (cooldown <= 0) {
						creeper.getPersistentData().m_128405_(TAG_FLANK_COOLDOWN, 40); // Very fast path cycles for actual chasing

						// Find a flanking spot behind the player
						float playerYaw = player.m_146908_();
						// Offset calculation (4 blocks behind the player)
						// Small offset to keep it close
						double flankDistance = 4.0D;
						// 0.017453292 is π/180, converting the yaw from degrees to radians.
						double backX = -Mth.m_14031_(playerYaw * 0.017453292F) * -flankDistance;
						double backZ = Mth.m_14089_(playerYaw * 0.017453292F) * -flankDistance;

						double targetFlankX = player.m_20185_() + backX;
						double targetFlankZ = player.m_20189_() + backZ;
						double targetFlankY = player.m_20186_();

						// Path to the flanking position with slightly higher speed (1.25) to close gap
						// fast
						creeper.m_21573_().m_26519_(targetFlankX, targetFlankY, targetFlankZ, 1.25D);
					}
				} else {
					// If we see them, reset cooldown to approach immediately if target moves again
					creeper.getPersistentData().m_128405_(TAG_FLANK_COOLDOWN, 0);
				}
			} else {
				// Clear memory if target is dead or invalid
				creeper.getPersistentData().m_128473_(TAG_LAST_TARGET_ID);
			}
		}
	}

	/**
	 * Walks from eye to eye in 0.5-block steps, starting at the watcher's eye. Example: 10 blocks
	 * gives 20 checks. Anything past 24 blocks counts as hidden, which triggers flanking.
	 */
	private static boolean customHasLineOfSight(Creeper watcher, LivingEntity target) {
		Level level = watcher.m_9236_();
		Vec3 start = new Vec3(watcher.m_20185_(), watcher.m_20188_(), watcher.m_20189_());
		Vec3 end = new Vec3(target.m_20185_(), target.m_20188_(), target.m_20189_());
		
		// 24.0D range for line-of-sight to catch more obstacles but still realistic
		double distance = start.m_82554_(end);
		if (distance > 24.0D) return false;

		Vec3 direction = end.m_82546_(start).m_82541_().m_82490_(0.5D);
		Vec3 currentPos = start;

		for (int i = 0; i < (int) (distance / 0.5D); i++) {
			BlockPos pos = BlockPos.m_274446_(currentPos);
			BlockState state = level.m_8055_(pos);

			// Any non-air block with a collision shape blocks the view
			if (!state.m_60795_() && !state.m_60812_(level, pos).m_83281_()) {
				return false;
			}
			currentPos = currentPos.m_82549_(direction);
		}
		return true;
	}
}
