// Stand-in for the 1.8 server (Bukkit API): a world, made of blocks.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {

	Block getBlockAt(int x, int y, int z);
}
