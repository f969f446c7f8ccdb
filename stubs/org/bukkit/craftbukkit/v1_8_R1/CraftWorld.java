// Stand-in for the 1.8 server (CraftBukkit v1_8_R1): the Bukkit face of a server world.
package org.bukkit.craftbukkit.v1_8_R1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.World;

import org.bukkit.block.Block;

public class CraftWorld implements org.bukkit.World {

	private final World world;
	/**
	 * Each position keeps one Block holding its own type, unlike CraftBukkit, which reads the
	 * server world.
	 */
	private final Map<BlockPosition, Block> blocks = new HashMap<>();

	public CraftWorld(World world) {
		this.world = world;
	}

	public World getHandle() {
		return world;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(new BlockPosition(x, y, z), position -> new Block(this, x, y, z));
	}
}
