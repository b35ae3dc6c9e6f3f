// Stand-in for Minecraft 1.20.1's Blocks: only the blocks this mod, the example and the tests use.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
	public static final Block f_50016_ = new Block(false); // AIR
	public static final Block f_50069_ = new Block(true); // STONE
	public static final Block f_50058_ = new Block(true, BlockTags.f_13049_); // GLASS
	public static final Block f_49990_ = new Block(false); // WATER
	public static final Block f_50033_ = new Block(false); // COBWEB
	public static final Block f_50183_ = new IronBarsBlock(); // IRON_BARS
	public static final Block f_50050_ = new LeavesBlock(); // OAK_LEAVES
}
