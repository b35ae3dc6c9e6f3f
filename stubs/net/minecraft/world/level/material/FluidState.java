// Stand-in for Minecraft 1.20.1's FluidState: water or nothing.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public record FluidState(boolean water) {
	public boolean m_205070_(TagKey tag) { // is
		return water && tag == FluidTags.f_13131_;
	}
}
