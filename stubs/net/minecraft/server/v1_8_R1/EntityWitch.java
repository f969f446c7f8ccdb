// Stand-in for the 1.8 server (server internals v1_8_R1): a witch of the server's own, with no goals.
package net.minecraft.server.v1_8_R1;

public class EntityWitch extends EntityInsentient {

	public EntityWitch(World world) {
		super(world);
	}
}
