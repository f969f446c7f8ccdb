/*
 * Builds a nine-slot inventory for choosing an ocelot color, fills its first four slots with wool
 * items named Wild, Tuxedo, Tabby and Siamese, and opens it for the given player.
 */
package me.telrobex.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OcelotGUI {
	/**
	 * A new inventory is built on each call, so nothing is shared between players; the one meta
	 * variable is reused, each being written back before the next item starts.
	 */
	public void openOcelotGUI(Player player) {
		Inventory gui = Bukkit.createInventory(null, 9, ChatColor.DARK_BLUE + "Choose Ocelot Color");
		ItemStack wild = new ItemStack(Material.WOOL, 1, (short) 4);
		ItemMeta meta = wild.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "Wild");
		wild.setItemMeta(meta);
		ItemStack black = new ItemStack(Material.WOOL, 1, (short) 15);
		meta = black.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "Tuxedo");
		black.setItemMeta(meta);
		ItemStack orange = new ItemStack(Material.WOOL, 1, (short) 1);
		meta = orange.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "Tabby");
		orange.setItemMeta(meta);
		ItemStack brown = new ItemStack(Material.WOOL, 1, (short) 12);
		meta = brown.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + "Siamese");
		brown.setItemMeta(meta);
		// Slots 0 to 3 hold the choices in this order, and slots 4 to 8 stay empty.
		gui.setItem(0, wild);
		gui.setItem(1, black);
		gui.setItem(2, orange);
		gui.setItem(3, brown);
		player.openInventory(gui);
	}
}
