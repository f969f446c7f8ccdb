/*
 * Removes pets from the world, from the plugin's shared custom-pet list and name-keyed pet map,
 * and from SQL storage. The player overload matches every pet owned by that player and can skip
 * storage; the entity overload matches that one pet and deletes its stored record, keyed by the
 * pet's UUID, whenever it finds it.
 */
package me.telrobex;

import me.telrobex.type.GMEntityTameableAnimal;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class RemovePets {
	
	private final Pets plugin;

	public RemovePets(Pets plugin) {
		this.plugin = plugin;
	}
	
	public void removePet(Player player, boolean removeFromSQL) {
		for (int i = 0; i < plugin.getCustomPets().size(); i++) {

			if (plugin.getCustomPets().get(i).getOwner().equals(((CraftPlayer) player).getHandle())) {
				plugin.getCustomPets().get(i).die();
				plugin.getCustomPets().remove(i);
				// Step back because remove(i) shifts later pets down one index; without this the
				// pet right after a removed one would be skipped.
				i--;
				plugin.getPets().remove(player.getName());
			}
		}
		
		if(removeFromSQL)
			plugin.getSQL().removePet(player.getUniqueId().toString(), true);
	}
	
	public void removePet(LivingEntity entity, boolean removeFromSQL) {

		String playername = null;
		GMEntityTameableAnimal nmsEntity = (GMEntityTameableAnimal) ((CraftLivingEntity) entity).getHandle();

		for (int i = 0; i < plugin.getCustomPets().size(); i++) {
			if (plugin.getCustomPets().get(i).equals(nmsEntity)) {
				playername = plugin.getCustomPets().get(i).getOwner().getName();
				plugin.getCustomPets().get(i).die();
				plugin.getCustomPets().remove(i);
				plugin.getSQL().removePet(nmsEntity.getUniqueID().toString(), false);
			}
		}

		plugin.getPets().remove(playername);
	}

}
