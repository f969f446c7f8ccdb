/*
 * Builds the pet selector: one spawn egg per pet type in an 18-slot inventory. Each egg is
 * labelled green or red by whether the player holds that type's permission, and the egg of the pet
 * the player already owns gets an enchantment glint. openPetGUI stores the plugin and player in
 * fields first, because getPetType and setMeta read them. Calling either helper before that fails,
 * and each call overwrites the previous viewer.
 */
package me.telrobex.gui;

import java.util.ArrayList;
import java.util.List;

import me.telrobex.Pets;
import me.telrobex.type.GMEntityTameableAnimal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PetsGUI {

	/**
	 * Set on each openPetGUI call and null until the first one.
	 */
	private Pets plugin;
	private Player player;

	public void openPetGUI(Pets source, Player player) {
		this.plugin = source;
		this.player = player;

		// Two rows of nine slots; the eggs fill slots 0 to 10.
		Inventory inv = Bukkit.createInventory(null, 18, ChatColor.DARK_BLUE + "Pet Selector");

		// type of the pet the player currently owns, used to highlight it
		String petType = getPetType();

		// cow
		ItemStack cow = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
		// setMeta picks the lore line from the player's permission.
		setMeta(cow, "pets.cow", "baby cow");

		// getPetType returns an empty string when the player owns no pet, so no egg matches and
		// none glows; the match ignores case.
		if (petType.equalsIgnoreCase("cow"))
			cow.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end

		// pig
		ItemStack pig = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
		setMeta(pig, "pets.pig", "baby pig");
		
		if (petType.equalsIgnoreCase("pig"))
			pig.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		
		// end

		// sheep
		ItemStack sheep = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
		setMeta(sheep, "pets.sheep", "baby sheep");
		
		if (petType.equalsIgnoreCase("sheep"))
			sheep.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end

		// chicken
		ItemStack chicken = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
		setMeta(chicken, "pets.chicken", "baby chicken");
		
		if (petType.equalsIgnoreCase("chicken"))
			chicken.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end

		// wolf
		ItemStack wolf = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
		setMeta(wolf, "pets.wolf", "baby wolf");
		
		if (petType.equalsIgnoreCase("wolf"))
			wolf.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end

		// mushroom cow
		ItemStack mCow = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
		setMeta(mCow, "pets.mushroom", "baby mushroom cow");
		
		// The mushroom cow's type string is "mushroom", which matches its permission suffix.
		if (petType.equalsIgnoreCase("mushroom"))
			mCow.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end
		
		// ocelot
		ItemStack ocelot = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
		setMeta(ocelot, "pets.ocelot", "baby ocelot");
		
		if (petType.equalsIgnoreCase("ocelot"))
			ocelot.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end

		// zombie
		ItemStack zombie = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
		setMeta(zombie, "pets.zombie", "baby zombie");
		
		if (petType.equalsIgnoreCase("zombie"))
			zombie.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end
		
		// zombie pigman
		ItemStack pigman = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
		setMeta(pigman, "pets.pigman", "baby pigman");
		
		if (petType.equalsIgnoreCase("pigman"))
			pigman.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end
		
		// rabbit
		ItemStack rabbit = new ItemStack(Material.MONSTER_EGG, 1, (short) 101);
		setMeta(rabbit, "pets.rabbit", "baby rabbit");
		
		if (petType.equalsIgnoreCase("rabbit"))
			rabbit.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end
		
		// horse
		ItemStack horse = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
		setMeta(horse, "pets.horse", " baby horse");
		
		if (petType.equalsIgnoreCase("horse"))
			horse.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// end

		inv.setItem(0, cow);
		inv.setItem(1, pig);
		inv.setItem(2, sheep);
		inv.setItem(3, chicken);
		inv.setItem(4, wolf);
		inv.setItem(5, mCow);
		inv.setItem(6, ocelot);
		inv.setItem(7, zombie);
		inv.setItem(8, pigman);
		inv.setItem(9, rabbit);
		inv.setItem(10, horse);

		

		player.openInventory(inv);
	}

	/**
	 * Returns the type of the first pet in the shared list whose owner's UUID equals the player's,
	 * or an empty string when none does. Every pet checked before a match must have a non-null
	 * owner.
	 */
	private String getPetType() {
		for (int i = 0; i < plugin.getCustomPets().size(); i++) {

			if (plugin.getCustomPets().get(i).getOwner().getUniqueID().toString()
					.equalsIgnoreCase(player.getUniqueId().toString()))
				return plugin.getCustomPets().get(i).getPetType();

		}

		return "";
	}

	/**
	 * Replaces the item's whole lore with a single line, green when the stored player has perm and
	 * red otherwise.
	 */
	private void setMeta(ItemStack i, String perm, String title) {
		ItemMeta meta = i.getItemMeta();

		meta.setDisplayName(ChatColor.GREEN + title);

		// set lore
		List<String> lore = new ArrayList<String>();

		if (player.hasPermission(perm))
			lore.add(ChatColor.GREEN + "you can own!");
		else
			lore.add(ChatColor.RED + "you can not own!");

		// end

		meta.setLore(lore);
		// getItemMeta hands back a copy, so the name and lore only reach the item once the meta is
		// set back here.
		i.setItemMeta(meta);
	}

}
