/*
 * Scheduled task that rebuilds a player's saved pet from its stored type, name and variant and
 * spawns it at the owner's feet. The listeners create it with the values read from the database
 * and run it after a delay, so the player's world and position are read when the task runs, not
 * when it was scheduled. It repeats the final steps of pet creation: it records the new entity's
 * UUID in the database and adds the pet to the plugin's shared list and owner map before spawning
 * it.
 */
package me.telrobex;

import me.telrobex.type.GMChicken;
import me.telrobex.type.GMCow;
import me.telrobex.type.GMEntityTameableAnimal;
import me.telrobex.type.GMHorse;
import me.telrobex.type.GMOcelot;
import me.telrobex.type.GMPig;
import me.telrobex.type.GMPigman;
import me.telrobex.type.GMRabbit;
import me.telrobex.type.GMSheep;
import me.telrobex.type.GMWolf;
import me.telrobex.type.GMZombie;
import me.telrobex.type.GMmCow;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ReloadPets extends BukkitRunnable {

	/**
	 * These values are captured when the listener schedules the task.
	 */
	private Pets plugin;
	private Player p;
	private String type;
	private String name;
	private int variant;
	
	private GMEntityTameableAnimal entity;
	
	public ReloadPets(Pets plugin, Player p, String type, String name, int variant) {
		this.plugin = plugin;
		this.p = p;
		this.type = type;
		this.name = name;
		this.variant = variant;
	}
	
	@Override
	public void run() {
		// Cases must match the type strings the selector stores.
		switch(type) {
		case "cow":
			entity = new GMCow(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "pig":
			entity = new GMPig(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "sheep":
			entity = new GMSheep(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "chicken":
			entity = new GMChicken(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "wolf":
			entity = new GMWolf(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "mushroom":
			entity = new GMmCow(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "ocelot":
			entity = new GMOcelot(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "zombie":
			entity = new GMZombie(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			entity.setBaby(true);
			break;
		case "pigman":
			entity = new GMPigman(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			entity.setBaby(true);
			break;
		case "rabbit":
			entity = new GMRabbit(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		case "horse":
			entity = new GMHorse(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
			break;
		}
		
		// The stored name is translated from & codes here, and the tag is made visible even when
		// the name is empty, unlike in the sign path.
		name = ChatColor.translateAlternateColorCodes('&', name);
		entity.setCustomName(name);
		entity.setCustomNameVisible(true);
		entity.setLocation(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), 0, 0);
		// A rebuilt entity has a new UUID, so the stored row is updated to point at it, along with
		// the variant.
		plugin.getSQL().updatePet(p.getUniqueId().toString(), entity.getUniqueID().toString(), variant);
		plugin.getCustomPets().add(entity);
		plugin.getPets().put(p.getName(), type);
		// As in the creation menu, the variant is applied only to rabbits and before addEntity.
		if(entity instanceof GMRabbit) {
			((GMRabbit) entity).setVariant(variant);
		}
		((CraftWorld) p.getWorld()).getHandle().addEntity(entity, CreatureSpawnEvent.SpawnReason.CUSTOM);
	}
	
}
