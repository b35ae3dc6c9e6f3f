// Stand-in for Minecraft 1.20.1's ThrowableItemProjectile: flies with drag and gravity until it meets a living entity or a solid block.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Checks points about a tenth of a block apart along the motion for a living non-owner or a solid
 * block; drag is 0.99 even in water, where Minecraft uses 0.8.
 */
public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	protected abstract Item m_7881_(); // getDefaultItem

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(m_7881_());
	}

	@Override
	public void tick() {
		super.tick();
		Level level = m_9236_();
		Vec3 from = m_20182_(), motion = getDeltaMovement(), last = from;
		int samples = Math.max(1, (int) Math.ceil(motion.m_82554_(new Vec3(0, 0, 0)) * 10.0D));
		for (int i = 1; i <= samples; i++) {
			Vec3 point = from.m_82549_(motion.m_82490_((double) i / samples));
			AABB box = new AABB(point.f_82479_, point.f_82480_, point.f_82481_, point.f_82479_, point.f_82480_, point.f_82481_);
			if (!level.m_6443_(LivingEntity.class, box, e -> e != getOwner() && e.m_6084_()).isEmpty()) {
				m_6532_(new HitResult(point));
				return;
			}
			BlockPos pos = BlockPos.m_274446_(point);
			if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) {
				m_6532_(new HitResult(last));
				return;
			}
			last = point;
		}
		m_6034_(last.f_82479_, last.f_82480_, last.f_82481_);
		m_20256_(motion.m_82490_(0.99D).m_82520_(0.0D, -0.03D, 0.0D));
	}
}
