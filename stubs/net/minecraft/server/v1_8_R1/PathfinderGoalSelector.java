// Stand-in for the 1.8 server (server internals v1_8_R1): a mob's goals, run each tick.
package net.minecraft.server.v1_8_R1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PathfinderGoalSelector {

	private final List<PathfinderGoal> goals = new ArrayList<>();
	private final Set<PathfinderGoal> running = new HashSet<>();

	public void a(int priority, PathfinderGoal goal) {
		goals.add(goal);
	}

	/**
	 * A goal that is not running starts when its a() is true (c(), then e()); a running one gets
	 * e() while its b() is true, else it ends with d().
	 */
	public void tick() {
		for (PathfinderGoal goal : goals) {
			if (!running.contains(goal)) {
				if (!goal.a())
					continue;
				running.add(goal);
				goal.c();
			} else if (!goal.b()) {
				running.remove(goal);
				goal.d();
				continue;
			}
			goal.e();
		}
	}
}
