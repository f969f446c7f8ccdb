// Stand-in for the 1.8 server (server internals v1_8_R1): a mob looks at a nearby player. It never starts in the
// stand-in.
package net.minecraft.server.v1_8_R1;

public class PathfinderGoalLookAtPlayer extends PathfinderGoal {

	public PathfinderGoalLookAtPlayer(EntityInsentient entity, Class<?> lookAt, float distance) {
	}

	@Override
	public boolean a() {
		return false;
	}
}
