// Stand-in for Minecraft 1.20.1's SoundEvents: only the sounds this mod plays.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12609_ = new SoundEvent();
	public static final SoundEvent f_11753_ = new SoundEvent();
	public static final SoundEvent f_12642_ = new SoundEvent();
}
