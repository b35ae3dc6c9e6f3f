// Stand-in for Minecraft 1.20.1's BlockTags: only the tags this mod reads.
package net.minecraft.tags;

public class BlockTags {
	public static final TagKey f_13049_ = new TagKey(); // IMPERMEABLE (glass)
	public static final TagKey f_13039_ = new TagKey();
	public static final TagKey f_13055_ = new TagKey();
	public static final TagKey f_13032_ = new TagKey();
}
