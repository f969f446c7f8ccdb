// Stand-in for the 1.8 server (server internals v1_8_R1): makes the nearest living entity of a class within
// 16 blocks the mob's goal target.
package net.minecraft.server.v1_8_R1;

public class PathfinderGoalNearestAttackableTarget extends PathfinderGoal {

	private final EntityInsentient entity;
	private final Class<?> targetClass;
	private EntityLiving target;

	public PathfinderGoalNearestAttackableTarget(EntityInsentient entity, Class<?> targetClass, boolean checkSight) {
		this.entity = entity;
		this.targetClass = targetClass;
	}

	@Override
	public boolean a() {
		target = null;
		for (Entity other : entity.world.entityList)
			if (other != entity && targetClass.isInstance(other) && other.isAlive() && entity.h(other) <= 256.0D && (target == null || entity.h(other) < entity.h(target)))
				target = (EntityLiving) other;
		return target != null;
	}

	@Override
	public void d() {
		entity.setGoalTarget(null);
	}

	@Override
	public void e() {
		entity.setGoalTarget(target);
	}
}
