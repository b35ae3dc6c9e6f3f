/*
 * Keeps the mod's DeferredRegister of entity types with one entry, ranged_web, a MISC type built
 * from RangedWebEntity::new and sized 0.25 by 0.25. RANGED_WEB.get() works only once the register
 * has been attached to the mod bus and registration has run.
 */
package net.mcreator.mobscanthink.init;

import net.mcreator.mobscanthink.MobsCanThinkMod;
import net.mcreator.mobscanthink.entity.RangedWebEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobsCanThinkModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MobsCanThinkMod.MODID);
	public static final RegistryObject<EntityType<RangedWebEntity>> RANGED_WEB = REGISTRY.register("ranged_web",
			() -> EntityType.Builder.<RangedWebEntity>m_20704_(RangedWebEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("ranged_web"));
}
