// Stand-in for Minecraft 1.20.1's ItemStack: one item, no count.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null); // EMPTY
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean m_150930_(Item item) { // is
		return this.item == item;
	}
}
