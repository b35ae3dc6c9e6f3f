// Stand-in for Minecraft 1.20.1's LivingEntity: health, the main hand and Forge's living events.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private float health = 20.0F;
	private ItemStack mainHand = ItemStack.f_41583_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.tick();
	}

	/**
	 * Unlike Minecraft, ignores a cancelled event, a changed amount and invulnerability, always
	 * subtracts the full amount and returns true.
	 */
	public boolean m_6469_(DamageSource source, float amount) { // hurt
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
		health -= amount;
		return true;
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0.0F;
	}

	public boolean m_6162_() { // isBaby
		return false;
	}

	public ItemStack m_21120_(InteractionHand hand) { // getItemInHand
		return mainHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) { // setItemInHand
		mainHand = stack;
	}

	public void m_6674_(InteractionHand hand) { // swing: only the arm's animation, which has no stand-in
	}
}
