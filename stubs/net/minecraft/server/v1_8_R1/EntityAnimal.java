// Stand-in for the 1.8 server (server internals v1_8_R1): an animal.
package net.minecraft.server.v1_8_R1;

public abstract class EntityAnimal extends EntityAgeable {

	public EntityAnimal(World world) {
		super(world);
	}
}
