/*
 * On the client and the mod event bus only, registers a ThrownItemRenderer for the RANGED_WEB
 * entity type, so the web projectiles the spiders spawn get drawn.
 */
package net.mcreator.mobscanthink.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MobsCanThinkModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MobsCanThinkModEntities.RANGED_WEB.get(), ThrownItemRenderer::new);
	}
}
