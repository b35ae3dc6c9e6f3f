// Stand-in for Minecraft 1.20.1's Items: only the items this mod uses.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42411_ = new Item(); // BOW
	public static final Item f_42425_ = new Item(); // STONE_SWORD
	public static final Item f_41863_ = new Item(); // COBWEB
}
