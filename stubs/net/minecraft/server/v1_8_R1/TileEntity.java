// Stand-in for the 1.8 server (server internals v1_8_R1): the extra data of the block at a position.
package net.minecraft.server.v1_8_R1;

public class TileEntity {

	public final BlockPosition position;

	public TileEntity(BlockPosition position) {
		this.position = position;
	}
}
