// Stand-in for Minecraft 1.20.1's Mth: only what this mod calls.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float value) { // sin
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) { // cos
		return (float) Math.cos(value);
	}
}
