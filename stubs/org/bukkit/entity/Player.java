// Stand-in for the 1.8 server (Bukkit API): a player on the server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends LivingEntity, CommandSender {

	String getName();

	UUID getUniqueId();

	Location getLocation();

	World getWorld();

	boolean hasPermission(String name);

	void sendRawMessage(String message);

	void openInventory(Inventory inventory);

	void closeInventory();
}
