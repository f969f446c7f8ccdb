/*
 * Builds and opens a one-row inventory with three naming choices for a pet: accept the default
 * name in slot 0, name it with the name tag in slot 4, or cancel in slot 8.
 */
package me.telrobex.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PetNameGUI {


	public void openPetNameGUI(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_BLUE + "Name Your Pet");

		// cancel
		ItemStack cancel = new ItemStack(Material.WOOL, 1, (short) 14);
		
		ItemMeta cancelMeta = cancel.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.GREEN + "Click to Cancel");
		// getItemMeta returns a copy, so setItemMeta must follow for the display name to show on
		// the item.
		cancel.setItemMeta(cancelMeta);
		// end
		
		// name pet
		ItemStack name = new ItemStack(Material.NAME_TAG);
		
		ItemMeta nameMeta = name.getItemMeta();
		nameMeta.setDisplayName(ChatColor.GREEN + "Click To Name Pet");
		name.setItemMeta(nameMeta);
		// end
		
		// accept pet
		ItemStack accept = new ItemStack(Material.WOOL, 1, (short) 13);
		
		ItemMeta acceptMeta = accept.getItemMeta();
		acceptMeta.setDisplayName(ChatColor.GREEN + "Click To Accept Default Name");
		accept.setItemMeta(acceptMeta);
		// end

		inv.setItem(8, cancel);
		// Slots 0, 4 and 8 follow the same accept, middle and cancel layout as the create-pet
		// dialog.
		inv.setItem(4, name);
		inv.setItem(0, accept);

		p.openInventory(inv);
	}

}
