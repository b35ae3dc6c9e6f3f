// Stand-in for Forge 47's ForgeRegistries: the entity type registry, by "modid:name".
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
	public static final Map<String, EntityType<?>> ENTITY_TYPES = new HashMap<>();
}
