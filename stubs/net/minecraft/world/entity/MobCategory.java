// Stand-in for Minecraft 1.20.1's MobCategory: only what this mod uses.
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
