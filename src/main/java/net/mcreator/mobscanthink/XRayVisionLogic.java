/*
 * Adds a player-targeting goal at priority 1 to the f_21346_ selector of every Monster that joins
 * a level whose m_5776_ is false. The goal does not search for players itself: it adopts a Player
 * already held as the mob's m_5448_. It starts, and keeps running, only while a custom ray march
 * between the two entities' m_20188_ heights, at most 32.0 long, meets no blocking block. While
 * running, it restores that player as the target whenever the mob's target becomes null, and turns
 * the mob's look toward it each tick.
 */
package net.mcreator.mobscanthink;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class XRayVisionLogic {

    // Cet événement ne s'exécute que quand une entité se charge dans le monde.
    @SubscribeEvent
    public static void onMobJoinWorld(EntityJoinLevelEvent event) {
        // 1. Sécurité : Serveur uniquement
        if (event.getLevel().m_5776_()) return;

        // 2. Tri : On ne s'occupe que des monstres hostiles (Zombis, Squelettes, etc.)
        if (event.getEntity() instanceof Monster monster) {

            // 3. INJECTION DE L'IA !
            // On ajoute notre comportement avec la priorité 1.
            monster.f_21346_.m_25352_(1, new GlassPiercingTargetGoal(monster));
        }
    }

    public static class GlassPiercingTargetGoal extends NearestAttackableTargetGoal<Player> {
        private final Monster mob;

        public GlassPiercingTargetGoal(Monster mob) {
            super(mob, Player.class, 10, false, false, null);
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            // This never calls super.m_8036_, so the target comes only from the mob's m_5448_; it
            // is stored in the inherited f_26050_ that the other overrides read.
            LivingEntity potentialTarget = this.mob.m_5448_();

            if (potentialTarget instanceof Player player) {
                this.f_26050_ = player;
                return this.customHasLineOfSight(this.mob, this.f_26050_);
            }
            return false;
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            // On applique la cible immédiatement au lieu d'attendre le prochain tick
            if (this.f_26050_ != null) {
                this.mob.m_6710_(this.f_26050_);
            }
        }

        @Override
        public boolean m_8045_() {
            // Continuing needs a target that passes m_6084_ and fails m_5833_, a player that fails
            // m_7500_, and the same sight test used to start.
            if (this.f_26050_ != null && this.f_26050_.m_6084_() && !this.f_26050_.m_5833_()) {
                if (this.f_26050_ instanceof Player player) {
                    if (player.m_7500_()) {
                        return false;
                    }
                }
                return this.customHasLineOfSight(this.mob, this.f_26050_);
            }
            return false;
        }

        @Override
        public void m_8041_() {
            // Losing sight alone ends this goal but leaves the mob's target to its other goals.
            if (!this.f_26050_.m_6084_() || this.f_26050_.m_5833_() || ((Player) this.f_26050_).m_7500_()) {
                super.m_8041_();
            }
        }

        @Override
        public void m_8037_() {
            super.m_8037_();

            // Si le mob a perdu sa cible, on force le verrouillage à chaque tick
            if (this.mob.m_5448_() == null && this.f_26050_ != null) {
                this.mob.m_6710_(this.f_26050_);
            }

            // Gestion du regard
            if (this.f_26050_ != null) {
                this.mob.m_21563_().m_24960_(this.f_26050_, 30.0F, 30.0F);
            }
        }

        private boolean customHasLineOfSight(Monster watcher, LivingEntity targetEntity) {
            Level level = watcher.m_9236_();

            // Both ends use x and z with m_20188_ as height.
            Vec3 start = new Vec3(watcher.m_20185_(), watcher.m_20188_(), watcher.m_20189_());
            Vec3 end = new Vec3(targetEntity.m_20185_(), targetEntity.m_20188_(), targetEntity.m_20189_());

            double distance = start.m_82554_(end);
            // A target beyond 32.0 is never seen, whatever lies between.
            if (distance > 32.0) return false;

            double step = 0.5;

            Vec3 direction = end.m_82546_(start).m_82541_().m_82490_(step);
            Vec3 currentPos = start;

            // Samples fall every 0.5 from the start, and the count is truncated: a distance of
            // 10.3 gives 20 steps, with the last sample 9.5 along, so the final 0.3 is untested. A
            // distance of 0 gives no samples and returns true.
            int steps = (int) (distance / step);

            for (int i = 0; i < steps; i++) {
                BlockPos pos = BlockPos.m_274446_(currentPos);
                BlockState state = level.m_8055_(pos);

                if (!state.m_60795_()) {
                    // A non-m_60795_ block passes if it has one of the four tags, is iron bars or
                    // leaves, or its m_60812_ shape reports m_83281_. Any other block ends the
                    // check with false.
                    boolean isSeeThrough = state.m_204336_(BlockTags.f_13049_)
                            || state.m_204336_(BlockTags.f_13039_)
                            || state.m_204336_(BlockTags.f_13055_)
                            || state.m_204336_(BlockTags.f_13032_)
                            || state.m_60734_() instanceof IronBarsBlock
                            || state.m_60734_() instanceof LeavesBlock
                            || state.m_60812_(level, pos).m_83281_();

                    if (!isSeeThrough) {
                        return false;
                    }
                }
                currentPos = currentPos.m_82549_(direction);
            }
            return true;
        }
    }
}
