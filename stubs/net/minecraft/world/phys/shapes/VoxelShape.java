// Stand-in for Minecraft 1.20.1's VoxelShape: a full block or nothing.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean empty) {
	public boolean m_83281_() { // isEmpty
		return empty;
	}
}
