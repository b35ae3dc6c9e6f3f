// Stand-in for Minecraft 1.20.1's CaveSpider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No poison bite in this stub.
 */
public class CaveSpider extends Spider {
	public CaveSpider(Level level) {
		super(EntityType.CAVE_SPIDER, level);
	}
}
