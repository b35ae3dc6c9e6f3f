// Stand-in for Minecraft 1.20.1's Skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Nothing beyond its entity type in this stub.
 */
public class Skeleton extends AbstractSkeleton {
	public Skeleton(Level level) {
		super(EntityType.SKELETON, level);
	}
}
