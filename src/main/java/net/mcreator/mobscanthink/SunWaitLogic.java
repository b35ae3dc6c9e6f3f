package net.mcreator.mobscanthink;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SunWaitLogic {

    @SubscribeEvent
    public static void onMobJoinWorld(EntityJoinLevelEvent event) {
        // 1. Filtre : Serveur uniquement
        if (event.getLevel().m_5776_()) return;

        // 2. Filtre : On vérifie si c'est un Zombi ou un Squelette
        if (event.getEntity() instanceof PathfinderMob mob) {
            // Only zombies and skeletons get the goal; other PathfinderMob types are left
            // unchanged.
            if (mob instanceof Zombie || mob instanceof AbstractSkeleton) {

                // 3. On injecte notre IA avec PRIORITÉ 1
                mob.f_21345_.m_25352_(1, new WaitInShadeGoal(mob));
            }
        }
    }

    // --- CLASSE D'IA INTERNE ---
    public static class WaitInShadeGoal extends Goal {

        private final PathfinderMob mob;
        private LivingEntity target;

        /**
         * Claiming MOVE blocks any goal that also needs MOVE while this one runs, so the mob stays
         * where it is.
         */
        public WaitInShadeGoal(PathfinderMob mob) {
            this.mob = mob;
            // On lui interdit de se déplacer tant qu'il voit un joueur au soleil !
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        /**
         * All four checks must pass. The target is stored here as a side effect, and the tick
         * method uses that stored target.
         */
        @Override
        public boolean m_8036_() {
            // Condition 1 : Soleil allumé et pas de tempête
            if (!this.mob.m_9236_().m_46461_() || this.mob.m_9236_().m_46471_()) {
                return false;
            }

            // Condition 2 : Le mob doit avoir une cible
            this.target = this.mob.m_5448_();
            if (this.target == null) {
                return false;
            }

            // Condition 3 : Le zombi NE DOIT PAS être au soleil
            if (this.mob.m_9236_().m_45527_(this.mob.m_20183_())) {
                return false;
            }

            // Condition 4 : Le joueur DOIT être au soleil
            if (!this.mob.m_9236_().m_45527_(this.target.m_20183_())) {
                return false;
            }

            // Si tout est bon, l'IA s'active
            return true;
        }

        /**
         * Continuing just repeats the start check, so the goal ends on the first tick that any
         * condition fails, for example when the target steps into shade.
         */
        @Override
        public boolean m_8045_() {
            // S'il reste à l'ombre et que le joueur est au soleil, il continue d'attendre
            return this.m_8036_();
        }

        /**
         * The current path is cleared once on start. The MOVE flag keeps other movement goals out
         * after that.
         */
        @Override
        public void m_8056_() {
            // 1. On arrête la navigation immédiatement
            this.mob.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            // 3. On fixe la menace
            if (this.target != null) {
                this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
            }
        }
    }
}
