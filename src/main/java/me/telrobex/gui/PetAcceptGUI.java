/*
 * Builds and opens a one-row confirmation inventory for creating a pet. Accept wool goes in slot 0
 * and cancel wool in slot 8. Slot 4 holds a spawn egg whose data value comes from type and whose
 * name shows the chosen pet name.
 */
package me.telrobex.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PetAcceptGUI {

	public void openPetAcceptGUI(Player p, String petName, int type) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_BLUE + "Create Pet");

		// accept
		ItemStack accept = new ItemStack(Material.WOOL, 1, (short) 13);

		ItemMeta acceptMeta = accept.getItemMeta();
		acceptMeta.setDisplayName(ChatColor.GREEN + "Click To Create Pet");
		accept.setItemMeta(acceptMeta);

		// name
		ItemStack name = new ItemStack(Material.MONSTER_EGG, 1, (byte) type);

		// type is cast to byte before becoming the egg's data value, so only 0 to 127 reach the
		// egg unchanged.
		ItemMeta nameMeta = name.getItemMeta();
		nameMeta.setDisplayName(ChatColor.GREEN + "Your pets name will be " + petName);
		name.setItemMeta(nameMeta);

		// cancel
		ItemStack cancel = new ItemStack(Material.WOOL, 1, (short) 14);

		ItemMeta cancelMeta = cancel.getItemMeta();
		cancelMeta.setDisplayName(ChatColor.GREEN + "Click to Cancel");
		cancel.setItemMeta(cancelMeta);

		inv.setItem(0, accept);
		inv.setItem(4, name);
		inv.setItem(8, cancel);

		p.openInventory(inv);
	}

}
