// Stand-in for Minecraft 1.20.1's FluidTags: only water.
package net.minecraft.tags;

public class FluidTags {
	public static final TagKey f_13131_ = new TagKey(); // WATER
}
