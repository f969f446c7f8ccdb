// Stand-in for the 1.8 server (server internals v1_8_R1): a mob floats in water. It never starts in the
// stand-in.
package net.minecraft.server.v1_8_R1;

public class PathfinderGoalFloat extends PathfinderGoal {

	public PathfinderGoalFloat(EntityInsentient entity) {
	}

	@Override
	public boolean a() {
		return false;
	}
}
