// Stand-in for the 1.8 server (server internals v1_8_R1): a silverfish of the server's own, with no goals.
package net.minecraft.server.v1_8_R1;

public class EntitySilverfish extends EntityInsentient {

	public EntitySilverfish(World world) {
		super(world);
	}
}
