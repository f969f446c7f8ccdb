// Stand-in for the 1.8 server (server internals v1_8_R1): the attributes of living entities.
package net.minecraft.server.v1_8_R1;

public class GenericAttributes {

	public static final IAttribute maxHealth = new IAttribute(20.0D);
	/**
	 * Movement speed.
	 */
	public static final IAttribute d = new IAttribute(0.25D);
	/**
	 * Attack damage.
	 */
	public static final IAttribute e = new IAttribute(2.0D);
}
