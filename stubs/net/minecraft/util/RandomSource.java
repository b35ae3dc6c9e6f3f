// Stand-in for Minecraft 1.20.1's RandomSource: only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();

	public boolean m_188499_() { // nextBoolean
		return random.nextBoolean();
	}
}
