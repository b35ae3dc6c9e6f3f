// Stand-in for Minecraft 1.20.1's VoxelShape: a full block or nothing.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
	private final boolean empty;

	public VoxelShape(boolean empty) {
		this.empty = empty;
	}

	public boolean m_83281_() { // isEmpty
		return empty;
	}
}
