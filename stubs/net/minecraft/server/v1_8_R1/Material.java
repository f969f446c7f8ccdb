// Stand-in for the 1.8 server (server internals v1_8_R1): what a block is made of.
package net.minecraft.server.v1_8_R1;

public class Material {

	private final boolean liquid;

	public Material(boolean liquid) {
		this.liquid = liquid;
	}

	public boolean isLiquid() {
		return liquid;
	}
}
