// Stand-in for Minecraft 1.20.1's Creeper: only the ignited flag.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
	private boolean ignited;

	public Creeper(Level level) {
		super(EntityType.CREEPER, level);
	}

	public boolean m_32311_() { // isIgnited
		return ignited;
	}

	public void m_32312_() { // ignite
		ignited = true;
	}
}
