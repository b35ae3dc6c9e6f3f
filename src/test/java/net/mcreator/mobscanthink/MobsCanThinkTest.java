/*
 * Runs the mod's behaviour from start to finish: the mod is loaded once, then each test places
 * entities in a level, sets targets, ticks and checks positions, targets, held items,
 * persistent-data cooldowns and the sounds the level recorded. Most tests share the level field,
 * which is new for each test because JUnit makes a test instance per method. webShotsAt and the
 * loop in targetsOutOfRangeAreIgnored build their own levels, so that setups checked one after
 * another share no entities or sounds. The count of level.sounds stands for shots and launches.
 */
package net.mcreator.mobscanthink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mobscanthink.entity.RangedWebEntity;
import net.mcreator.mobscanthink.init.MobsCanThinkModEntities;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;

class MobsCanThinkTest {
	/**
	 * Built with false, so m_5776_ is false and Mob.tick runs the target selector, the goal
	 * selector and navigation; clientLevelsGetNoGoalsAndNoShots uses true instead.
	 */
	private final Level level = new Level(false);

	@BeforeAll
	static void loadMod() {
		// Loads the mod once before all tests with Dist.CLIENT as the side; RANGED_WEB and the
		// renderer providers are read only after this.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Sets the position before adding the entity to the level it was built with, and returns it so
	 * calls chain, e.g. spawn(...).m_6710_(player).
	 */
	private static <T extends Entity> T spawn(T entity, double x, double y, double z) {
		entity.m_6034_(x, y, z);
		entity.m_9236_().m_7967_(entity);
		return entity;
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++)
			level.tick();
	}

	/**
	 * Writes the block's default state at an integer position in the shared level.
	 */
	private void set(int x, int y, int z, Block block) {
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	/** A spider in a fresh level aiming at a player the given distance away; returns the shots after one tick. */
	private static int webShotsAt(double distance, boolean spectator) {
		// A level of its own, so the returned count holds only this spider's sounds.
		Level level = new Level(false);
		Player player = spawn(new Player(level), 0.5 + distance, 64, 0.5);
		player.spectator = spectator;
		spawn(new Spider(level), 0.5, 64, 0.5).m_6710_(player);
		level.tick();
		return level.sounds.size();
	}

	/** A baby zombie riding a chicken at the origin, aiming at the player. */
	private static Zombie jockey(Player player) {
		Chicken chicken = spawn(new Chicken(player.m_9236_()), 0.5, 64, 0.5);
		Zombie rider = spawn(new Zombie(player.m_9236_()), 0.5, 64, 0.5);
		rider.m_6863_(true);
		// Entity.m_20329_ adds the rider to the chicken's passengers and reruns the chicken's
		// m_6034_, which puts the rider 0.7 × 0.75 = 0.525 above the chicken, at y 64.525.
		rider.m_20329_(chicken);
		rider.m_6710_(player);
		return rider;
	}

	@Test
	void modLoadsThroughModsTomlAndRegistersTheWebAndItsRenderer() {
		EntityType<RangedWebEntity> web = MobsCanThinkModEntities.RANGED_WEB.get();
		// The provider registered for the web type must build a ThrownItemRenderer from an empty
		// context.
		EntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(web);
		assertInstanceOf(ThrownItemRenderer.class, provider.create(new EntityRendererProvider.Context()));
		// m_7846_ must give the same item that RangedWebEntity's m_7881_ override returns.
		assertTrue(new RangedWebEntity(web, level).m_7846_().m_150930_(Items.f_41863_));
	}

	@Test
	void animalsFleeOnlyFromSprintingPlayers() {
		Player player = spawn(new Player(level), 5.5, 64, 0.5);
		Chicken chicken = spawn(new Chicken(level), 0.5, 64, 0.5);
		tick(5);
		// The walking player stays 5.5 − 0.5 = 5.0 blocks away after 5 ticks, so the chicken has
		// not moved.
		assertEquals(5.0F, chicken.m_20270_(player));
		player.m_6858_(true);
		tick(5);
		assertTrue(chicken.m_20270_(player) > 6.0F);
	}

	@Test
	void meleeMobsBackOffFromPillarsUntilSixBlocksAway() {
		// A pillar at x 2 from y 64 to 68; the player stands on top at y 69, out of reach.
		for (int y = 64; y < 69; y++)
			set(2, y, 0, Blocks.f_50069_);
		Player player = spawn(new Player(level), 2.5, 69, 0.5);
		Zombie zombie = spawn(new Zombie(level), 0.5, 64, 0.5);
		zombie.m_6710_(player);
		tick(40);
		// Passing the zombie's own y makes this a horizontal distance, so the 5-block height gap
		// does not count.
		double horizontal = Math.sqrt(zombie.m_20275_(player.m_20185_(), zombie.m_20186_(), player.m_20189_()));
		assertTrue(horizontal >= 6.0 && horizontal < 6.3, "stopped at " + horizontal);
		// A false m_26571_ is what hurtMonstersCallIdleKinOnly reads as a mob still moving, so
		// true here means the zombie has stopped.
		assertTrue(zombie.m_21573_().m_26571_());
	}

	@Test
	void burningUndeadSeekWaterElseShade() {
		set(6, 63, 0, Blocks.f_49990_);
		Zombie zombie = spawn(new Zombie(level), 0.5, 64, 0.5);
		zombie.m_20254_(10);
		Level dry = new Level(false);
		// The dry level has two shade blocks at y 66, one 4 blocks off and one about 17.7 blocks
		// off diagonally; the skeleton must choose the nearer one.
		dry.m_46597_(new BlockPos(4, 66, 0), Blocks.f_50069_.m_49966_());
		dry.m_46597_(new BlockPos(-12, 66, -12), Blocks.f_50069_.m_49966_());
		Skeleton skeleton = spawn(new Skeleton(dry), 0.5, 64, 0.5);
		skeleton.m_20254_(10);
		for (int i = 0; i < 40; i++) {
			level.tick();
			dry.tick();
		}
		// The zombie ends inside the water block, where Entity.tick zeroes its fire ticks.
		assertEquals(new BlockPos(6, 63, 0), zombie.m_20183_());
		assertFalse(zombie.m_6060_());
		assertEquals(new BlockPos(4, 64, 0), skeleton.m_20183_());
		// Shade does not put out fire: 200 − 40 = 160 ticks are left.
		assertTrue(skeleton.m_6060_());
	}

	@Test
	void hurtMonstersCallIdleKinOnly() {
		Player player = spawn(new Player(level), 0.5, 64, 0.5);
		Zombie victim = spawn(new Zombie(level), 2.5, 64, 0.5);
		// 40.5 − 2.5 = 38 blocks from the victim, so the call reaches at least that far.
		Zombie idle = spawn(new Zombie(level), 40.5, 64, 0.5);
		Zombie busy = spawn(new Zombie(level), 2.5, 64, 4.5);
		Chicken prey = spawn(new Chicken(level), 2.5, 64, 8.5);
		busy.m_6710_(prey);
		// A skeleton only a block from the victim stays untargeted, so closeness alone does not
		// recruit; only zombies answer a zombie.
		Skeleton skeleton = spawn(new Skeleton(level), 3.5, 64, 0.5);
		victim.m_6469_(new DamageSource(player), 1.0F);
		assertSame(player, idle.m_5448_());
		// The called zombie has also started moving toward the player.
		assertFalse(idle.m_21573_().m_26571_());
		assertSame(prey, busy.m_5448_());
		assertNull(skeleton.m_5448_());
	}

	@Test
	void chickenJockeyThrowsItsRiderAtThePlayer() {
		set(5, 64, 0, Blocks.f_50069_);
		set(5, 65, 0, Blocks.f_50069_);
		Player player = spawn(new Player(level), 5.5, 66, 0.5);
		Zombie rider = jockey(player);
		// A null second argument and an always-true filter list every chicken; only one exists.
		Entity chicken = level.m_6443_(Chicken.class, null, c -> true).get(0);
		tick(1);
		// After one tick the rider has left the chicken.
		assertNull(chicken.m_146895_());
		Vec3 launch = rider.getDeltaMovement();
		assertEquals(1.15, launch.f_82479_, 1e-9);
		assertEquals(0.0, launch.f_82481_, 1e-9);
		// Player at y 66 and rider at y 64.525 give 0.5 + 1.475 × 0.15 = 0.72125 of upward launch.
		assertEquals(0.5 + (player.m_20186_() - rider.m_20186_()) * 0.15, launch.f_82480_, 1e-9);
		// Two sounds, in this order, for one launch.
		assertEquals(List.of(SoundEvents.f_12609_, SoundEvents.f_11753_), level.sounds);
		// The launch starts a 200-tick cooldown in the rider's persistent data.
		assertEquals(200, rider.getPersistentData().m_128451_("jockey_launch_cooldown"));
	}

	@Test
	void creepersFlankHiddenPlayersIgniteCloseAndRememberTheirTarget() {
		// A wall at x 3, from y 64 to 66 and z −2 to 2, hides the player at x 0.5 from the creeper
		// at x 6.5.
		for (int y = 64; y < 67; y++)
			for (int z = -2; z <= 2; z++)
				set(3, y, z, Blocks.f_50069_);
		Player player = spawn(new Player(level), 0.5, 64, 0.5);
		player.setYRot(30.0F);
		Creeper creeper = spawn(new Creeper(level), 6.5, 64, 0.5);
		creeper.m_6710_(player);
		// 4 blocks behind a player facing yaw 30°: (0.5 + 4 × sin 30°, 64, 0.5 − 4 × cos 30°) ≈
		// (2.5, 64, −2.96).
		Vec3 behindPlayer = new Vec3(0.5 + 4 * Math.sin(Math.PI / 6), 64, 0.5 - 4 * Math.cos(Math.PI / 6));
		double before = creeper.m_20182_().m_82554_(behindPlayer);
		tick(1);
		// One tick brings the creeper exactly 0.3125 nearer that point.
		assertEquals(before - 0.3125, creeper.m_20182_().m_82554_(behindPlayer), 1e-5);
		creeper.m_6710_(null);
		tick(1);
		// The cleared target comes back on the next tick, because the player is remembered.
		assertSame(player, creeper.m_5448_());
		// At x 2.5 the creeper is 2 blocks from the player, on the player's side of the wall.
		creeper.m_6034_(2.5, 64, 0.5);
		tick(1);
		assertTrue(creeper.m_32311_());
		// It stops moving once m_32311_ turns true.
		assertTrue(creeper.m_21573_().m_26571_());
	}

	@Test
	void skeletonSwordsmenChargeAndArchersRetreat() {
		Player player = spawn(new Player(level), 4.5, 64, 0.5);
		Skeleton swordsman = new Skeleton(level);
		swordsman.getPersistentData().m_128379_("is_swordsman", true);
		spawn(swordsman, 0.5, 64, 0.5).m_6710_(player);
		tick(1);
		// After one tick the swordsman holds f_42425_.
		assertTrue(swordsman.m_21120_(null).m_150930_(Items.f_42425_));
		// Ticks until the first hit lands, 20 ticks at most; LivingEntity starts health at 20.0.
		for (int i = 0; i < 20 && player.getHealth() == 20.0F; i++)
			tick(1);
		// Mob.m_7327_ deals a fixed 2.0, so one hit leaves 18.0, and the hit starts a 20-tick
		// cooldown.
		assertEquals(18.0F, player.getHealth());
		assertEquals(20, swordsman.getPersistentData().m_128451_("swordsman_cooldown"));
		// 20 blocks away, the swordsman changes its held item to f_42411_.
		player.m_6034_(20.5, 64, 0.5);
		tick(1);
		assertTrue(swordsman.m_21120_(null).m_150930_(Items.f_42411_));

		Skeleton archer = new Skeleton(level);
		archer.getPersistentData().m_128379_("is_swordsman", false);
		// The archer starts 24.5 − 20.5 = 4 blocks from the player and must be more than 4.5 away
		// after 3 ticks.
		spawn(archer, 24.5, 64, 0.5).m_6710_(player);
		tick(3);
		assertTrue(archer.m_20270_(player) > 4.5F);

		WitherSkeleton wither = spawn(new WitherSkeleton(level), 40.5, 64, 0.5);
		wither.m_21008_(null, new ItemStack(Items.f_42425_));
		tick(1);
		// A wither skeleton keeps the f_42425_ it was given; only skeletons are switched.
		assertTrue(wither.m_21120_(null).m_150930_(Items.f_42425_));
	}

	static class TallMonster extends Monster {
		TallMonster(Level level) {
			// Height 2.9 cannot fit under a block two above the floor; the null factory is
			// accepted because this Builder ignores it.
			super(EntityType.Builder.<TallMonster>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 2.9F).m_20712_("tall"), level);
		}
	}

	@Test
	void tallMonstersBackOffFromPlayersHidingUnderABlock() {
		Player player = spawn(new Player(level), 3.5, 64, 0.5);
		TallMonster mob = spawn(new TallMonster(level), 0.5, 64, 0.5);
		mob.m_6710_(player);
		tick(1);
		// With open sky over the player at x 3.5, the mob does not move in one tick.
		assertEquals(0.5, mob.m_20185_());
		set(3, 66, 0, Blocks.f_50069_);
		tick(1);
		// A block at y 66 over the player's head makes the mob back off toward lower x.
		assertTrue(mob.m_20185_() < 0.5);
	}

	@Test
	void spidersShootWebsThatLeaveCobwebsAtThePlayer() {
		Player player = spawn(new Player(level), 8.5, 64, 0.5);
		Spider spider = spawn(new Spider(level), 0.5, 64, 0.5);
		spider.m_6710_(player);
		tick(1);
		// One shot plays one sound and sets a 60-tick cooldown.
		assertEquals(List.of(SoundEvents.f_12642_), level.sounds);
		assertEquals(60, spider.getPersistentData().m_128451_("web_shoot_cooldown"));
		tick(10);
		// Within 10 ticks the web has hit and been discarded, and RangedWebEntity has placed
		// f_50033_ at the player's block.
		assertTrue(level.m_6443_(RangedWebEntity.class, null, web -> true).isEmpty());
		assertSame(Blocks.f_50033_, level.m_8055_(player.m_20183_()).m_60734_());
		spawn(new CaveSpider(level), 0.5, 64, 8.5).m_6710_(player);
		tick(1);
		// The first spider is still cooling down, so the second sound is the cave spider's shot.
		assertEquals(2, level.sounds.size());
	}

	@Test
	void undeadInShadeWaitWhileTheirTargetStandsInTheSun() {
		set(0, 66, 0, Blocks.f_50069_);
		Zombie zombie = spawn(new Zombie(level), 0.5, 64, 0.5);
		Chicken target = spawn(new Chicken(level), 5.5, 64, 0.5);
		zombie.m_6710_(target);
		zombie.m_21573_().m_5624_(target, 1.0);
		tick(1);
		// The shaded zombie stays at x 0.5 although its navigation was aimed at the chicken in the
		// sun.
		assertEquals(0.5, zombie.m_20185_());
		// It keeps looking at the chicken's eye height, 64 + 0.7 × 0.85 = 64.595.
		assertEquals(target.m_20188_(), zombie.m_21563_().getWanted().f_82480_);
		set(5, 66, 2, Blocks.f_50069_);
		target.m_6034_(5.5, 64, 2.5);
		tick(1);
		// With the chicken now shaded at z 2.5, the wanted look z stays at the first tick's 0.5,
		// so the wait no longer aims the look.
		assertEquals(0.5, zombie.m_21563_().getWanted().f_82481_);
	}

	@Test
	void monstersHoldTheirTargetThroughGlassButStoneOnlyEndsTheHold() {
		set(3, 64, 0, Blocks.f_50058_);
		set(3, 65, 0, Blocks.f_50058_);
		Zombie zombie = spawn(new Zombie(level), 0.5, 64, 0.5);
		Player player = spawn(new Player(level), 6.5, 64, 0.5);
		zombie.m_6710_(player);
		tick(1);
		zombie.m_6710_(null);
		tick(1);
		// Through the f_50058_ wall the cleared target is restored on the next tick.
		assertSame(player, zombie.m_5448_());
		set(3, 64, 0, Blocks.f_50069_);
		set(3, 65, 0, Blocks.f_50069_);
		tick(1);
		// Changing the wall to f_50069_ does not clear a target that is already set.
		assertSame(player, zombie.m_5448_());
		zombie.m_6710_(null);
		tick(1);
		// Behind f_50069_ a cleared target stays cleared.
		assertNull(zombie.m_5448_());
	}

	@Test
	void clientLevelsGetNoGoalsAndNoShots() {
		Level client = new Level(true);
		Zombie zombie = spawn(new Zombie(client), 0.5, 64, 0.5);
		Chicken chicken = spawn(new Chicken(client), 2.5, 64, 0.5);
		// On a client level neither selector of the zombie nor the chicken's goal selector gets
		// goals.
		assertTrue(zombie.f_21345_.getAvailableGoals().isEmpty());
		assertTrue(zombie.f_21346_.getAvailableGoals().isEmpty());
		assertTrue(chicken.f_21345_.getAvailableGoals().isEmpty());
		Player player = spawn(new Player(client), 8.5, 64, 0.5);
		spawn(new Spider(client), 0.5, 64, 0.5).m_6710_(player);
		client.tick();
		// A client spider records no shot sound.
		assertTrue(client.sounds.isEmpty());
	}

	@Test
	void creativeAndSpectatorPlayersAreIgnored() {
		Player creative = spawn(new Player(level), 0.5, 64, 0.5);
		creative.creative = true;
		Zombie victim = spawn(new Zombie(level), 2.5, 64, 0.5);
		Zombie ally = spawn(new Zombie(level), 10.5, 64, 0.5);
		victim.m_6469_(new DamageSource(creative), 1.0F);
		// A hit from a creative player calls no ally 8 blocks away.
		assertNull(ally.m_5448_());
		assertEquals(0, webShotsAt(8, true));
	}

	@Test
	void aCooldownBlocksASecondShotUntilItRunsOut() {
		Player player = spawn(new Player(level), 8.5, 64, 0.5);
		spawn(new Spider(level), 0.5, 64, 0.5).m_6710_(player);
		// The shot on tick 1 sets 60 ticks of cooldown, so ticks 2 to 61 bring no second shot.
		tick(61);
		assertEquals(1, level.sounds.size());
		tick(1);
		// The second shot comes on tick 62.
		assertEquals(2, level.sounds.size());
	}

	@Test
	void targetsOutOfRangeAreIgnored() {
		// Spiders shoot at 8 blocks but not at 1.5 or 17.
		assertEquals(1, webShotsAt(8, false));
		assertEquals(0, webShotsAt(1.5, false));
		assertEquals(0, webShotsAt(17, false));
		// A jockey does not launch at 2 or 9 blocks: no sound and no x motion, unlike the 5 blocks
		// in chickenJockeyThrowsItsRiderAtThePlayer.
		for (double distance : new double[] { 2, 9 }) {
			Level level = new Level(false);
			Zombie rider = jockey(spawn(new Player(level), 0.5 + distance, 64, 0.5));
			level.tick();
			assertTrue(level.sounds.isEmpty());
			assertEquals(0, rider.getDeltaMovement().f_82479_);
		}
	}
}
