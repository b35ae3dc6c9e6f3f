// Stand-in for Minecraft 1.20.1's Projectile: owner, shooting and the hit hook.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * shoot here ignores inaccuracy, unlike Minecraft, which adds random spread.
 */
public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) { // setOwner
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { // shoot
		m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
	}

	protected abstract void m_6532_(HitResult result); // onHit
}
