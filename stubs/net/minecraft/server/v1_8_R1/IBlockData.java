// Stand-in for the 1.8 server (server internals v1_8_R1): what stands at a position of a world.
package net.minecraft.server.v1_8_R1;

public interface IBlockData {

	Block getBlock();
}
