// Stand-in for the 1.8 server (server internals v1_8_R1): where damage comes from, with or without an
// entity.
package net.minecraft.server.v1_8_R1;

public class DamageSource {

	public static final DamageSource GENERIC = new DamageSource(null);

	private final Entity entity;

	private DamageSource(Entity entity) {
		this.entity = entity;
	}

	public static DamageSource mobAttack(EntityLiving entity) {
		return new DamageSource(entity);
	}

	public Entity getEntity() {
		return entity;
	}
}
