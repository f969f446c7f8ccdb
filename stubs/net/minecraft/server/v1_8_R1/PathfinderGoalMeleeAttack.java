// Stand-in for the 1.8 server (server internals v1_8_R1): hits the goal target once it is within reach,
// about 2 blocks.
package net.minecraft.server.v1_8_R1;

public class PathfinderGoalMeleeAttack extends PathfinderGoal {

	private final EntityInsentient entity;

	public PathfinderGoalMeleeAttack(EntityInsentient entity, double speed, boolean longMemory) {
		this.entity = entity;
	}

	@Override
	public boolean a() {
		EntityLiving target = entity.getGoalTarget();
		return target != null && target.isAlive() && entity.h(target) <= 4.0D;
	}

	@Override
	public void e() {
		entity.r(entity.getGoalTarget());
	}
}
