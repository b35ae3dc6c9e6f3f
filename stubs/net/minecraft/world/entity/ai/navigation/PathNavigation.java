// Stand-in for Minecraft 1.20.1's PathNavigation: walks straight to its point, no pathfinding around blocks.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/**
 * Moves the mob straight toward the point, 0.25 times the speed each tick, and moveTo always
 * reports success here; Minecraft plans a path and can fail.
 */
public class PathNavigation {
	private final Mob mob;
	private Vec3 point;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) { // moveTo
		this.point = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) { // moveTo
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public boolean m_26571_() { // isDone
		return point == null;
	}

	public void m_26573_() { // stop
		point = null;
	}

	public void tick() {
		if (point == null)
			return;
		Vec3 position = mob.m_20182_();
		double step = 0.25D * speed;
		Vec3 next = position.m_82554_(point) <= step ? point : position.m_82549_(point.m_82546_(position).m_82541_().m_82490_(step));
		mob.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
		if (next == point)
			point = null;
	}
}
