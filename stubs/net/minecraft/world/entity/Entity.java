// Stand-in for Minecraft 1.20.1's Entity: position, size, motion, fire, riding and persistent data.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private final RandomSource random = new RandomSource();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private double x, y, z;
	private float yRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private boolean sprinting, removed;
	private int remainingFireTicks;
	public boolean f_19812_; // hasImpulse

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	/**
	 * Only counts fire down and puts it out in water, much less than Minecraft's base tick.
	 */
	public void tick() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_))
			remainingFireTicks = 0;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() { // getEyeY
		return y + type.height * 0.85F;
	}

	public Vec3 m_20182_() { // position
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() { // blockPosition
		return BlockPos.m_274446_(m_20182_());
	}

	/** setPos; passengers ride along. */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		for (Entity passenger : passengers)
			passenger.m_6034_(x, y + type.height * 0.75D, z);
	}

	public AABB m_20191_() { // getBoundingBox
		double half = type.width / 2.0D;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public float m_20205_() { // getBbWidth
		return type.width;
	}

	public float m_20206_() { // getBbHeight
		return type.height;
	}

	public float m_20270_(Entity other) { // distanceTo
		return (float) Math.sqrt(m_20280_(other));
	}

	public double m_20275_(double x, double y, double z) { // distanceToSqr
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) { // distanceToSqr
		return m_20275_(other.x, other.y, other.z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) { // setDeltaMovement
		this.deltaMovement = motion;
	}

	/** onGround: a block with a collision shape right under the feet. */
	public boolean m_20096_() {
		BlockPos below = BlockPos.m_274446_(new Vec3(x, y - 1.0E-3D, z));
		return !level.m_8055_(below).m_60812_(level, below).m_83281_();
	}

	public boolean m_20142_() { // isSprinting
		return sprinting;
	}

	public void m_6858_(boolean sprinting) { // setSprinting
		this.sprinting = sprinting;
	}

	public boolean m_6060_() { // isOnFire
		return remainingFireTicks > 0;
	}

	/**
	 * Always overwrites the fire ticks, unlike Minecraft, which keeps a longer burn already under
	 * way.
	 */
	public void m_20254_(int seconds) { // setSecondsOnFire
		remainingFireTicks = seconds * 20;
	}

	public boolean m_6084_() { // isAlive
		return !removed;
	}

	/**
	 * Always false here; Minecraft's players answer by game mode.
	 */
	public boolean m_5833_() { // isSpectator
		return false;
	}

	public Entity m_146895_() { // getFirstPassenger
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	/**
	 * Always succeeds and returns true without any check, unlike Minecraft, which can refuse a
	 * ride.
	 */
	public boolean m_20329_(Entity vehicle) { // startRiding
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.m_6034_(vehicle.x, vehicle.y, vehicle.z);
		return true;
	}

	public void m_8127_() { // stopRiding
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	public UUID m_20148_() { // getUUID
		return uuid;
	}

	public float m_146908_() { // getYRot
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public RandomSource m_217043_() { // getRandom
		return random;
	}

	public void m_146870_() { // discard
		removed = true;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
