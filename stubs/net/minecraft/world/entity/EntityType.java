// Stand-in for Minecraft 1.20.1's EntityType: a type's size, and the vanilla types the stand-in builds.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F);
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>(0.6F, 1.95F);
	public static final EntityType<Skeleton> SKELETON = new EntityType<>(0.6F, 1.99F);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = new EntityType<>(0.7F, 2.4F);
	public static final EntityType<Creeper> CREEPER = new EntityType<>(0.6F, 1.7F);
	public static final EntityType<Spider> SPIDER = new EntityType<>(1.4F, 0.9F);
	public static final EntityType<CaveSpider> CAVE_SPIDER = new EntityType<>(0.7F, 0.5F);
	public static final EntityType<Chicken> CHICKEN = new EntityType<>(0.4F, 0.7F);
	final float width, height;

	private EntityType(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private float width = 0.6F, height = 1.8F;

		/**
		 * Ignores the factory and category, unlike Minecraft, whose type keeps both and creates
		 * entities through the factory.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { // of
			return new Builder<>();
		}

		public Builder<T> m_20699_(float width, float height) { // sized
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String name) { // build
			return new EntityType<>(width, height);
		}
	}
}
