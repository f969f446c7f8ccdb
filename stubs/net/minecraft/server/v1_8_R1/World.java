// Stand-in for the 1.8 server (server internals v1_8_R1): a world with its entities, tile entities and game
// rules. It keeps no blocks of its own: every position reads as air.
package net.minecraft.server.v1_8_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {

	public final boolean isStatic = false;
	public final List<Entity> entityList = new ArrayList<>();
	private final Map<BlockPosition, TileEntity> tileEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final CraftWorld world = new CraftWorld(this);

	public CraftWorld getWorld() {
		return world;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public IBlockData getType(BlockPosition position) {
		return Blocks.AIR;
	}

	public TileEntity getTileEntity(BlockPosition position) {
		return tileEntities.get(position);
	}

	/**
	 * Puts the tile entity at the position, or removes the one there for null.
	 */
	public void setTileEntity(BlockPosition position, TileEntity tileEntity) {
		if (tileEntity == null)
			tileEntities.remove(position);
		else
			tileEntities.put(position, tileEntity);
	}

	/**
	 * Puts the entity in the world. Players see an entity by its id, so a class without an id in
	 * EntityTypes is refused.
	 */
	public boolean addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
		if (!EntityTypes.classToId.containsKey(entity.getClass()))
			throw new IllegalArgumentException(entity.getClass().getName() + " has no entity id");
		return entityList.add(entity);
	}

	/**
	 * Ticks every living entity, then drops the dead. A tick may kill or add entities, so it goes
	 * over a copy.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entityList))
			if (!entity.dead)
				entity.tick();
		entityList.removeIf(entity -> entity.dead);
	}
}
