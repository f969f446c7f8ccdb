// Stand-in for the 1.8 server (CraftBukkit v1_8_R1): the Bukkit face of a player. What is sent to
// him and the menus he sees are printed; the host gives him permissions and clicks, writes signs,
// teleports and respawns for him.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.EntityPlayer;
import net.minecraft.server.v1_8_R1.TileEntitySign;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;

public class CraftPlayer extends CraftLivingEntity implements Player {

	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();
	private Inventory openInventory;

	public CraftPlayer(EntityPlayer entity) {
		super(entity);
	}

	@Override
	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}

	@Override
	public String getName() {
		return getHandle().getName();
	}

	@Override
	public UUID getUniqueId() {
		return getHandle().getUniqueID();
	}

	@Override
	public Location getLocation() {
		return new Location(getWorld(), entity.locX, entity.locY, entity.locZ);
	}

	@Override
	public CraftWorld getWorld() {
		return entity.world.getWorld();
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void addPermission(String name) {
		permissions.add(name);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + getName() + "] " + message);
	}

	@Override
	public void sendRawMessage(String message) {
		sendMessage(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + getName() + " sees] " + inventory);
	}

	@Override
	public void closeInventory() {
		openInventory = null;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	/**
	 * Clicks a slot of the open inventory; the item is null for an empty slot.
	 */
	public void click(int slot) {
		Inventory inventory = openInventory;
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(inventory, slot, inventory.getItem(slot), this));
	}

	/**
	 * Writes the lines of the sign whose editor is open; the sign keeps them unless the change is
	 * cancelled.
	 */
	public void writeSign(String... lines) {
		TileEntitySign sign = getHandle().openSign;
		BlockPosition position = sign.position;
		SignChangeEvent event = new SignChangeEvent(getWorld().getBlockAt(position.getX(), position.getY(), position.getZ()), this, lines);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled())
			sign.lines = lines;
	}

	/**
	 * Moves the player unless the event is cancelled; a trip through a nether portal is a
	 * PlayerPortalEvent.
	 */
	public boolean teleport(Location to, TeleportCause cause) {
		PlayerTeleportEvent event = cause == TeleportCause.NETHER_PORTAL ? new PlayerPortalEvent(this, to, cause) : new PlayerTeleportEvent(this, to, cause);
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled())
			return false;
		entity.world = ((CraftWorld) to.getWorld()).getHandle();
		entity.setLocation(to.getX(), to.getY(), to.getZ(), entity.yaw, entity.pitch);
		return true;
	}

	public void respawn() {
		entity.dead = false;
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(this));
	}
}
