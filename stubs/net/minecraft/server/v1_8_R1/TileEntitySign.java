// Stand-in for the 1.8 server (server internals v1_8_R1): a sign and its four lines.
package net.minecraft.server.v1_8_R1;

public class TileEntitySign extends TileEntity {

	public String[] lines = { "", "", "", "" };

	public TileEntitySign(BlockPosition position) {
		super(position);
	}
}
