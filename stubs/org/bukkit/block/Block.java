// Stand-in for the 1.8 server (Bukkit API): the block at one position of a world. The world hands
// out one Block a position, so what is set on it lasts there.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.TileEntitySign;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Block {

	private final CraftWorld world;
	private final int x, y, z;
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
	private Material type = Material.AIR;
	private byte data;

	public Block(CraftWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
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

	public Material getType() {
		return type;
	}

	/**
	 * A sign post gets a sign tile entity in the world; any other type drops it.
	 */
	public void setType(Material type) {
		this.type = type;
		BlockPosition position = new BlockPosition(x, y, z);
		world.getHandle().setTileEntity(position, type == Material.SIGN_POST ? new TileEntitySign(position) : null);
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		metadata.put(key, value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public void removeMetadata(String key, JavaPlugin owningPlugin) {
		metadata.remove(key);
	}
}
