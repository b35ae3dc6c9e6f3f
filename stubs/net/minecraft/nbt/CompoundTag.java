// Stand-in for Minecraft 1.20.1's CompoundTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean m_128441_(String key) { // contains
		return tags.containsKey(key);
	}

	public void m_128405_(String key, int value) { // putInt
		tags.put(key, value);
	}

	public int m_128451_(String key) { // getInt
		return tags.get(key) instanceof Integer value ? value : 0;
	}

	public void m_128379_(String key, boolean value) { // putBoolean
		tags.put(key, value);
	}

	public boolean m_128471_(String key) { // getBoolean
		return tags.get(key) instanceof Boolean value && value;
	}

	public void m_128362_(String key, UUID value) { // putUUID
		tags.put(key, value);
	}

	public UUID m_128342_(String key) { // getUUID
		return (UUID) tags.get(key);
	}

	public void m_128473_(String key) { // remove
		tags.remove(key);
	}
}
