// Stand-in for the 1.8 server (server internals v1_8_R1): a horse of the server's own, with no goals.
package net.minecraft.server.v1_8_R1;

public class EntityHorse extends EntityInsentient {

	public EntityHorse(World world) {
		super(world);
	}
}
