/*
 * Mod entry point: its constructor hooks the entity DeferredRegister to the mod event bus, so the
 * web entity type registers during mod loading.
 */
package net.mcreator.mobscanthink;

import net.mcreator.mobscanthink.init.MobsCanThinkModEntities;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mobs_can_think")
public class MobsCanThinkMod {
	public static final String MODID = "mobs_can_think";

	public MobsCanThinkMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MobsCanThinkModEntities.REGISTRY.register(bus);
	}
}
