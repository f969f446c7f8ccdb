// Stand-in for the 1.8 server (server internals v1_8_R1): the position of a block.
package net.minecraft.server.v1_8_R1;

public class BlockPosition {

	private final int x, y, z;

	public BlockPosition(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public BlockPosition up() {
		return new BlockPosition(x, y + 1, z);
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof BlockPosition))
			return false;
		BlockPosition position = (BlockPosition) other;
		return x == position.x && y == position.y && z == position.z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	/**
	 * Gives a bare "x, y, z" in this stub; the server's class labels each coordinate.
	 */
	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
