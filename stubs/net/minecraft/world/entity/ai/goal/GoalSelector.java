// Stand-in for Minecraft 1.20.1's GoalSelector: goals by priority, each holding its flags while it runs.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Map<Goal, Integer> priorities = new HashMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void m_25352_(int priority, Goal goal) { // addGoal
		int index = 0;
		while (index < goals.size() && priorities.get(goals.get(index)) <= priority)
			index++;
		goals.add(index, goal);
		priorities.put(goal, priority);
	}

	public List<Goal> getAvailableGoals() {
		return goals;
	}

	public void tick() {
		for (Goal goal : goals)
			if (running.contains(goal) && !goal.m_8045_())
				stop(goal);
		for (Goal goal : goals) {
			if (running.contains(goal) || !flagsFree(goal) || !goal.m_8036_())
				continue;
			for (Goal other : goals)
				if (running.contains(other) && !Collections.disjoint(other.getFlags(), goal.getFlags()))
					stop(other);
			running.add(goal);
			goal.m_8056_();
		}
		for (Goal goal : goals)
			if (running.contains(goal))
				goal.m_8037_();
	}

	/** A flag is free when no running goal holds it, or only one with a larger priority number. */
	private boolean flagsFree(Goal goal) {
		for (Goal other : running)
			if (priorities.get(other) <= priorities.get(goal) && !Collections.disjoint(other.getFlags(), goal.getFlags()))
				return false;
		return true;
	}

	private void stop(Goal goal) {
		running.remove(goal);
		goal.m_8041_();
	}
}
