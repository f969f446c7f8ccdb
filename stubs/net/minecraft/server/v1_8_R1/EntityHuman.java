// Stand-in for the 1.8 server (server internals v1_8_R1): a human, named.
package net.minecraft.server.v1_8_R1;

public class EntityHuman extends EntityLiving {

	protected String name;

	public EntityHuman(World world) {
		super(world);
	}

	@Override
	public String getName() {
		return name;
	}
}
