/*
 * Makes spiders, cave spiders included, shoot a RangedWebEntity at a Player held as their m_5448_,
 * driven by the living tick event and skipped when the level's m_5776_ is true. A per-spider
 * countdown in the entity's persistent data is read each tick and lowered by one while above zero.
 * A shot fires only at zero with the player at a distance between 2.0 and 16.0, and firing resets
 * the countdown to 60.
 */
package net.mcreator.mobscanthink;

import net.mcreator.mobscanthink.entity.RangedWebEntity;
import net.mcreator.mobscanthink.init.MobsCanThinkModEntities;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpiderWebShooterLogic {

    private static final String TAG_SHOOT_COOLDOWN = "web_shoot_cooldown";

    @SubscribeEvent
    public static void onSpiderTick(LivingEvent.LivingTickEvent event) {
        // 1. Filtres
        if (event.getEntity().m_9236_().m_5776_()) return;
        // CaveSpider extends Spider, so this check covers both types.
        if (!(event.getEntity() instanceof Spider spider)) return;

        if (spider.m_5448_() instanceof Player player) {
            if (!player.m_6084_() || player.m_5833_() || player.m_7500_()) {
                return;
            }

            // Gestion du Cooldown
            if (!spider.getPersistentData().m_128441_(TAG_SHOOT_COOLDOWN)) {
                // A missing tag is created as 0, so a spider's first qualifying tick in range
                // fires at once.
                spider.getPersistentData().m_128405_(TAG_SHOOT_COOLDOWN, 0);
            }
            int cooldown = spider.getPersistentData().m_128451_(TAG_SHOOT_COOLDOWN);

            // The countdown only moves on ticks that pass the player checks above, so it pauses
            // without a valid player but keeps running while the player is out of range; after a
            // shot sets 60, the next 60 qualifying ticks bring it to 0 and the 61st can fire.
            if (cooldown > 0) {
                spider.getPersistentData().m_128405_(TAG_SHOOT_COOLDOWN, cooldown - 1);
                return;
            }

            double distance = spider.m_20270_(player);
            if (distance < 2.0 || distance > 16.0) return;

            // --- TIR NORMAL ---
            spider.getPersistentData().m_128405_(TAG_SHOOT_COOLDOWN, 60);

            spider.m_9236_().m_6263_(null, spider.m_20185_(), spider.m_20186_(), spider.m_20189_(),
                    SoundEvents.f_12642_, SoundSource.HOSTILE, 1.0F, 0.5F);

            RangedWebEntity webProjectile = new RangedWebEntity(MobsCanThinkModEntities.RANGED_WEB.get(), spider.m_9236_());
            webProjectile.m_5602_(spider);

            // Vise le milieu du joueur depuis le haut de l'araignée
            Vec3 targetPos = player.m_20182_().m_82520_(0.0, player.m_20206_() / 2.0, 0.0);
            // The projectile starts at 80% of the spider's height, and the direction vector runs
            // from there to the player's mid-height, so its length grows with distance.
            Vec3 spawnPos = spider.m_20182_().m_82520_(0.0, spider.m_20206_() * 0.8, 0.0);
            Vec3 direction = targetPos.m_82546_(spawnPos);

            webProjectile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
            // An extra 0.1 is added to the vertical part of the computed aim.
            webProjectile.m_6686_(direction.f_82479_, direction.f_82480_ + 0.1, direction.f_82481_, 1.3f, 3.0f);

            spider.m_9236_().m_7967_(webProjectile);
        }
    }
}
