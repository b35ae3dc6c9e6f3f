// Stand-in for Minecraft 1.20.1's Level: a flat world (stone below y 64, air above) with its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * A flat world kept as a map of changed positions over the stone-and-air default, with its
 * entities in one list; sounds are only recorded, and addFreshEntity posts EntityJoinLevelEvent
 * but never lets a listener cancel the add, unlike Forge.
 */
public class Level {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public long dayTime;
	public boolean raining;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() { // isClientSide
		return clientSide;
	}

	public List<Player> m_6907_() { // players
		return m_6443_(Player.class, null, p -> true);
	}

	public boolean m_46461_() { // isDay
		return dayTime % 24000 < 12000;
	}

	public boolean m_46471_() { // isRaining
		return raining;
	}

	public boolean m_45527_(BlockPos pos) { // canSeeSky
		for (int y = pos.m_123342_() + 1; y < 320; y++) {
			BlockPos above = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
			if (!m_8055_(above).m_60812_(this, above).m_83281_())
				return false;
		}
		return true;
	}

	public FluidState m_6425_(BlockPos pos) { // getFluidState
		return new FluidState(m_8055_(pos).m_60734_() == Blocks.f_49990_);
	}

	public BlockState m_8055_(BlockPos pos) { // getBlockState
		return blocks.getOrDefault(pos, (pos.m_123342_() < 64 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_());
	}

	public boolean m_46597_(BlockPos pos, BlockState state) { // setBlockAndUpdate
		blocks.put(pos, state);
		return true;
	}

	/** getEntitiesOfClass; a null box takes the whole level. */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && (box == null || box.intersects(entity.m_20191_())) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public Player m_46003_(UUID uuid) { // getPlayerByUUID
		for (Player player : m_6907_())
			if (player.m_20148_().equals(uuid))
				return player;
		return null;
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
		sounds.add(sound);
	}

	public boolean m_7967_(Entity entity) { // addFreshEntity
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return entities.add(entity);
	}

	/** The host's tick: time passes, every entity ticks, then the removed and the dead are dropped. */
	public void tick() {
		dayTime++;
		for (Entity entity : new ArrayList<>(entities))
			entity.tick();
		entities.removeIf(entity -> !entity.m_6084_());
	}
}
