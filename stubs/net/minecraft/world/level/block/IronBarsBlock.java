// Stand-in for Minecraft 1.20.1's IronBarsBlock.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
	public IronBarsBlock() {
		super(true);
	}
}
