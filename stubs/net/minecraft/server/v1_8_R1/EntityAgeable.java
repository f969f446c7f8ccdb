// Stand-in for the 1.8 server (server internals v1_8_R1): a mob with an age; a negative age is a baby.
package net.minecraft.server.v1_8_R1;

public abstract class EntityAgeable extends EntityInsentient {

	protected boolean ageLocked;
	private int age;

	public EntityAgeable(World world) {
		super(world);
	}

	/**
	 * Registers index 12, the baby flag.
	 */
	@Override
	protected void h() {
		super.h();
		datawatcher.a(12, Byte.valueOf((byte) 0));
	}

	public void setAgeRaw(int age) {
		this.age = age;
	}
}
