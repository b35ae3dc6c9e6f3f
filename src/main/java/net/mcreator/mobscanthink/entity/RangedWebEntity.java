package net.mcreator.mobscanthink.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;

/**
 * The web that spiders shoot. Wherever it hits, an entity or a block, it leaves a cobweb in that
 * spot if the spot is air.
 */
public class RangedWebEntity extends ThrowableItemProjectile {

	public RangedWebEntity(EntityType<? extends RangedWebEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_41863_;
	}

	@Override
	protected void m_6532_(HitResult result) {
		if (this.m_9236_().m_5776_()) return;

		BlockPos pos = BlockPos.m_274446_(result.m_82450_());
		if (this.m_9236_().m_8055_(pos).m_60795_()) {
			this.m_9236_().m_46597_(pos, Blocks.f_50033_.m_49966_());
		}
		this.m_146870_();
	}
}
