// Stand-in for Minecraft 1.20.1's Item: an item is known by its identity.
package net.minecraft.world.item;

public class Item {
}
