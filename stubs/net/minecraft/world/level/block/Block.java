// Stand-in for Minecraft 1.20.1's Block: a block with or without a collision shape, and its tags.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final boolean hasCollision;
	public final Set<TagKey> tags;
	private final BlockState defaultState = new BlockState(this);

	public Block(boolean hasCollision, TagKey... tags) {
		this.hasCollision = hasCollision;
		this.tags = Set.of(tags);
	}

	public BlockState m_49966_() { // defaultBlockState
		return defaultState;
	}
}
