// Stand-in for the 1.8 server (Bukkit API): a player clicked a slot of the inventory he has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Inventory inventory;
	private final int slot;
	private final ItemStack currentItem;
	private final Player whoClicked;

	public InventoryClickEvent(Inventory inventory, int slot, ItemStack currentItem, Player whoClicked) {
		this.inventory = inventory;
		this.slot = slot;
		this.currentItem = currentItem;
		this.whoClicked = whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}
}
