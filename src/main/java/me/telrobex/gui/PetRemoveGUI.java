/*
 * Builds two one-row yes/no inventories, one to remove the current pet and one to remove the pet
 * horse. Each puts accept wool in slot 0 and cancel wool in slot 8, leaves the other slots empty,
 * and opens it for the player.
 */
package me.telrobex.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PetRemoveGUI {
	
	public void openPetRemoveGUI(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_BLUE + "Remove Pet");
		
		// accept
		ItemStack accept = new ItemStack(Material.WOOL, 1, (short) 13);
		
		ItemMeta acceptMeta = accept.getItemMeta();
		acceptMeta.setDisplayName(ChatColor.GREEN + "Click To Remove Current Pet");
		accept.setItemMeta(acceptMeta);
		// end
		
		// cancel
		ItemStack cancel = new ItemStack(Material.WOOL, 1, (short) 14);
		
		ItemMeta cancelMeta = cancel.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.GREEN + "Click to Cancel");
		cancel.setItemMeta(cancelMeta);
		// end
		
		inv.setItem(0, accept);
		inv.setItem(8, cancel);
		
		p.openInventory(inv);
	}
	
	public void openHorseRemoveGUI(Player p) {
		// Unlike the other dialogs, this title has no color prefix, so anything matching
		// inventories by title must compare against the bare text.
		Inventory inv = Bukkit.createInventory(null, 9, "Remove Pet Horse");
		
		// accept
		ItemStack accept = new ItemStack(Material.WOOL, 1, (short) 13);
		
		ItemMeta acceptMeta = accept.getItemMeta();
		acceptMeta.setDisplayName(ChatColor.GREEN + "Click To Remove Current Pet Horse");
		accept.setItemMeta(acceptMeta);
		// end
		
		// cancel
		ItemStack cancel = new ItemStack(Material.WOOL, 1, (short) 14);
		
		ItemMeta cancelMeta = cancel.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.GREEN + "Click to Cancel");
		cancel.setItemMeta(cancelMeta);
		// end
		
		inv.setItem(0, accept);
		inv.setItem(8, cancel);
		
		p.openInventory(inv);
	}

}
