// Stand-in for Minecraft 1.20.1's RangedAttackMob: only the type.
package net.minecraft.world.entity.monster;

public interface RangedAttackMob {
}
