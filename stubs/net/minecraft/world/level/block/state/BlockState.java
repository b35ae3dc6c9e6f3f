// Stand-in for Minecraft 1.20.1's BlockState: only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * getCollisionShape here is a full block or nothing, ignoring level and position.
 */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean m_60795_() { // isAir
		return block == Blocks.f_50016_;
	}

	public Block m_60734_() { // getBlock
		return block;
	}

	public boolean m_204336_(TagKey tag) { // is
		return block.tags.contains(tag);
	}

	public VoxelShape m_60812_(Level level, BlockPos pos) { // getCollisionShape
		return new VoxelShape(!block.hasCollision);
	}
}
