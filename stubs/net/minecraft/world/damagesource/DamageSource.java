// Stand-in for Minecraft 1.20.1's DamageSource: who caused the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity entity) {
	public Entity m_7639_() { // getEntity
		return entity;
	}
}
