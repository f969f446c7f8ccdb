package me.telrobex.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RabbitGUI {
	/**
	 * Opens a 9-slot menu with the seven rabbit colours in slots 0 to 6. The slot is the variant
	 * PetListeners stores, but slot 6, the Killer Bunny, stores 99. The wool data value sets each
	 * item's colour, and slots 7 and 8 stay empty.
	 */
	public void openRabbitGUI(Player player) {
		Inventory gui = Bukkit.createInventory(null, 9, ChatColor.DARK_BLUE + "Choose Rabbit Color");
		String[] names = { "Brown", "White", "Black", "Black and White", "Gold", "Salt and Pepper", "Killer Bunny" };
		short[] colours = { 12, 0, 15, 7, 4, 8, 14 };
		for (int slot = 0; slot < names.length; slot++) {
			ItemStack wool = new ItemStack(Material.WOOL, 1, colours[slot]);
			ItemMeta meta = wool.getItemMeta();
			meta.setDisplayName(ChatColor.GREEN + names[slot]);
			wool.setItemMeta(meta);
			gui.setItem(slot, wool);
		}
		player.openInventory(gui);
	}
}
