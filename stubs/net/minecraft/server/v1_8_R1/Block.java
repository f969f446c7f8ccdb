// Stand-in for the 1.8 server (server internals v1_8_R1): a kind of block, with its material and the sound
// of a step on it.
package net.minecraft.server.v1_8_R1;

public class Block implements IBlockData {

	public final StepSound stepSound;
	private final Material material;

	public Block(Material material, StepSound stepSound) {
		this.material = material;
		this.stepSound = stepSound;
	}

	public Material getMaterial() {
		return material;
	}

	@Override
	public Block getBlock() {
		return this;
	}
}
