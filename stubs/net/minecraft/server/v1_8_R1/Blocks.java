// Stand-in for the 1.8 server (server internals v1_8_R1): the kinds of block the plugin names.
package net.minecraft.server.v1_8_R1;

public class Blocks {

	public static final Block AIR = new Block(new Material(false), new StepSound(1.0F, 1.0F));
	public static final Block SNOW_LAYER = new Block(new Material(false), new StepSound(1.0F, 1.0F));
}
