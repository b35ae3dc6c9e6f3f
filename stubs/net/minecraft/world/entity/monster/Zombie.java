// Stand-in for Minecraft 1.20.1's Zombie: only the baby flag.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	private boolean baby;

	public Zombie(Level level) {
		super(EntityType.ZOMBIE, level);
	}

	@Override
	public boolean m_6162_() {
		return baby;
	}

	public void m_6863_(boolean baby) { // setBaby
		this.baby = baby;
	}
}
