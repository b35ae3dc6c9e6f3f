// Stand-in for the dedicated server's start: does the host's part (loads the mod, builds a small level, ticks it) and prints what happened.
package net.minecraft.server;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
	/**
	 * Unlike the game's server entry point, this loads the mod as a dedicated server, ticks one
	 * small level 40 times and prints the results.
	 */
	public static void main(String[] args) {
		ModLoader.load(Dist.DEDICATED_SERVER);
		Level level = new Level(false);

		Player player = new Player(level);
		player.m_6034_(8.5, 64, 0.5);
		level.m_7967_(player);
		Spider spider = new Spider(level);
		spider.m_6034_(0.5, 64, 0.5);
		level.m_7967_(spider);
		spider.m_6710_(player);

		Player runner = new Player(level);
		runner.m_6034_(0.5, 64, 30.5);
		runner.m_6858_(true);
		level.m_7967_(runner);
		Chicken chicken = new Chicken(level);
		chicken.m_6034_(3.5, 64, 30.5);
		level.m_7967_(chicken);
		Vec3 chickenStart = chicken.m_20182_();

		for (int tick = 0; tick < 40; tick++)
			level.tick();
		System.out.println("the spider shot " + level.sounds.stream().filter(s -> s == SoundEvents.f_12642_).count()
				+ " web at the player 8 blocks away");
		BlockPos.m_121930_(player.m_20183_(), 8, 3, pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50033_)
				.ifPresentOrElse(pos -> System.out.println("cobweb landed at " + pos + ", the player stands at " + player.m_20183_()),
						() -> System.out.println("no cobweb landed"));
		System.out.printf("the chicken fled %.1f blocks from the sprinting player%n", chicken.m_20182_().m_82554_(chickenStart));
	}
}
