package net.mcreator.mobscanthink;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Half of all skeletons become swordsmen that take a sword and charge under 6 blocks. The rest
 * back away from players under 6 blocks.
 */
@Mod.EventBusSubscriber
public class SkeletonKitingLogic {

	private static final String TAG_SWORDSMAN = "is_swordsman";
	private static final String TAG_COOLDOWN = "swordsman_cooldown";

	@SubscribeEvent
	public static void onSkeletonTick(LivingEvent.LivingTickEvent event) {
		// Only run on server
		if (event.getEntity().m_9236_().m_5776_()) return;

		if (event.getEntity() instanceof AbstractSkeleton skeleton) {
			// Initialize Swordsman status if not set
			if (!skeleton.getPersistentData().m_128441_(TAG_SWORDSMAN)) {
				// 50/50 chance
				boolean rollSwordsman = skeleton.m_217043_().m_188499_();
				// The role is rolled once and stored in persistent data, so a skeleton keeps it.
				// The attack cooldown is seeded to 0 at the same time.
				skeleton.getPersistentData().m_128379_(TAG_SWORDSMAN, rollSwordsman);
				skeleton.getPersistentData().m_128405_(TAG_COOLDOWN, 0);
			}

			if (skeleton.m_5448_() instanceof Player player && player.m_6084_() && !player.m_5833_()
					&& !player.m_7500_()) {
				double distance = skeleton.m_20270_(player);
				boolean isSwordsman = skeleton.getPersistentData().m_128471_(TAG_SWORDSMAN);

				if (isSwordsman) {
					// SWORDSMAN BEHAVIOR
					if (distance < 6.0D) {
						swapWeapon(skeleton, Items.f_42425_);

						// Close distance
						skeleton.m_21573_().m_5624_(player, 1.2D);
						skeleton.m_21563_().m_24960_(player, 30.0F, 30.0F);

						// Attack logic
						int cooldown = skeleton.getPersistentData().m_128451_(TAG_COOLDOWN);
						// The cooldown only counts down while the swordsman is within 6 blocks.
						// Further out it freezes.
						if (cooldown > 0) {
							skeleton.getPersistentData().m_128405_(TAG_COOLDOWN, cooldown - 1);
						}

						// Check attack range (approx swing distance)
						double reach = skeleton.m_20205_() * 2.0F * skeleton.m_20205_() * 2.0F
								+ player.m_20205_();
						// Compares squared distance. Example with both widths 0.6: 1.2 × 1.2 + 0.6
						// = 2.04, about 1.43 blocks.
						if (skeleton.m_20280_(player) <= reach && cooldown <= 0) {
							// Reset cooldown (20 ticks = 1.0s)
							skeleton.getPersistentData().m_128405_(TAG_COOLDOWN, 20);

							// Trigger vanilla swing animation
							skeleton.m_6674_(InteractionHand.MAIN_HAND);

							// Apply damage manually since this isn't a proper melee goal
							skeleton.m_7327_(player);
						}
					} else {
						// Too far to charge, switch back to the bow
						swapWeapon(skeleton, Items.f_42411_);
					}
				} else {
					// ARCHER BEHAVIOR (Default)
					if (distance < 6.0D) {
						// Kiting
						skeleton.m_21563_().m_24960_(player, 30.0F, 30.0F);

						// A new retreat spot is picked only after the last path ends, so the
						// skeleton is not repathed every tick.
						if (skeleton.m_21573_().m_26571_()) {
							Vec3 awayPos = DefaultRandomPos.m_148407_(skeleton, 8, 3, player.m_20182_());
							if (awayPos != null) {
								// Retreat at 1.2 speed for responsive hit-and-run
								skeleton.m_21573_().m_26519_(awayPos.f_82479_, awayPos.f_82480_, awayPos.f_82481_, 1.2D);
							}
						}
					}
				}
			} else {
				// Switch back to Bow when no target
				swapWeapon(skeleton, Items.f_42411_);
			}
		}
	}

	/**
	 * The main-hand item is replaced only when it differs, so the stack is not rebuilt every tick.
	 * Any other held item is replaced by a plain new stack. Wither skeletons never take the bow.
	 */
	private static void swapWeapon(AbstractSkeleton skeleton, Item item) {
		if (item == Items.f_42411_ && skeleton instanceof WitherSkeleton) return;
		if (!skeleton.m_21120_(InteractionHand.MAIN_HAND).m_150930_(item)) {
			skeleton.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		}
	}
}
