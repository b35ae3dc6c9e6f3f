// Stand-in for Minecraft 1.20.1's WitherSkeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No wither effect on hit in this stub.
 */
public class WitherSkeleton extends AbstractSkeleton {
	public WitherSkeleton(Level level) {
		super(EntityType.WITHER_SKELETON, level);
	}
}
