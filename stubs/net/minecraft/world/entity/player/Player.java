// Stand-in for Minecraft 1.20.1's Player: a living entity with creative and spectator flags.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public boolean creative, spectator;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public boolean m_7500_() { // isCreative
		return creative;
	}

	@Override
	public boolean m_5833_() {
		return spectator;
	}
}
