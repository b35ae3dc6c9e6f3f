// Stand-in for Minecraft 1.20.1's TagKey: a tag is known by its identity.
package net.minecraft.tags;

public class TagKey {
}
