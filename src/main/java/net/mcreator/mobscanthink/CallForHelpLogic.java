package net.mcreator.mobscanthink;

import java.util.List;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * When a player hurts a monster, idle monsters of the victim's type within 64 blocks turn on that
 * player.
 */
@Mod.EventBusSubscriber
public class CallForHelpLogic {

	@SubscribeEvent
	public static void onMobHurt(LivingHurtEvent event) {
		// Only run on server
		if (event.getEntity().m_9236_().m_5776_()) return;

		// INTELLIGENT FILTER: Only trigger if the entity being hurt is a Monster
		// and the attacker is a Player.
		if (!(event.getEntity() instanceof Monster victim)) return;
		if (!(event.getSource().m_7639_() instanceof Player attacker)) return;

		// Ignore players in Spectator or Creative mode
		if (attacker.m_5833_() || attacker.m_7500_()) return;

		double radius = 64.0D;
		// The box grows by 64 on every side, so it is a cube, not a sphere. Its corners reach
		// about 110 blocks.
		AABB area = victim.m_20191_().m_82377_(radius, radius, radius);

		// Find all mobs of the victim's class in radius
		// We filter strictly for the same class for "Family Anxiety"
		List<? extends Monster> allies = victim.m_9236_().m_6443_(victim.getClass(), area,
				mob -> mob != victim && mob.getClass() == victim.getClass() && mob.m_6084_());

		for (Monster ally : allies) {
			// Only allies without a living target join in against the attacker
			if (ally.m_5448_() == null || !ally.m_5448_().m_6084_()) {
				ally.m_6710_(attacker);
				// Direct them to move towards the attacker
				ally.m_21573_().m_5624_(attacker, 1.2D);
			}
		}
	}
}
