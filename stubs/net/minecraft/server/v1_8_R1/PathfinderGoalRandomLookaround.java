// Stand-in for the 1.8 server (server internals v1_8_R1): a mob looks about. It never starts in the
// stand-in.
package net.minecraft.server.v1_8_R1;

public class PathfinderGoalRandomLookaround extends PathfinderGoal {

	public PathfinderGoalRandomLookaround(EntityInsentient entity) {
	}

	@Override
	public boolean a() {
		return false;
	}
}
