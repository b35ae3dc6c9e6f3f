// Stand-in for Minecraft 1.20.1's Chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only its type and level; no behavior here.
 */
public class Chicken extends Animal {
	public Chicken(Level level) {
		super(EntityType.CHICKEN, level);
	}
}
