// Stand-in for Minecraft 1.20.1's AvoidEntityGoal: runs from the nearest entity of a class to a spot away from it.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Runs from the nearest living, in-range entity of the class, skipping creative and spectator
 * players, to the point 16 blocks straight away; sprintSpeed is ignored here, unlike Minecraft,
 * which runs faster when close.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeed;
	private Vec3 spot;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeed = walkSpeed;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		T toAvoid = mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82377_(maxDist, maxDist, maxDist),
				e -> e.m_6084_() && e.m_20270_(mob) <= maxDist && !(e instanceof Player p && (p.m_7500_() || p.m_5833_())))
				.stream().min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
		if (toAvoid == null)
			return false;
		spot = DefaultRandomPos.m_148407_(mob, 16, 7, toAvoid.m_20182_());
		return spot != null && spot.m_82554_(toAvoid.m_20182_()) > mob.m_20270_(toAvoid);
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(spot.f_82479_, spot.f_82480_, spot.f_82481_, walkSpeed);
	}
}
