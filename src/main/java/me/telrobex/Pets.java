/*
 * Plugin entry point that owns the shared state: the database helper, the list of spawned pet
 * entities and the map from player name to pet type. The listeners and ReloadPets read and change
 * this state through the getters. On load it prepares the data folder and database; on enable it
 * registers the event listener and the custom entity classes and then calls PetsSQL's clear. The
 * Pets command opens the main menu for players.
 */
package me.telrobex;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.telrobex.gui.PetsGUI;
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

import net.minecraft.server.v1_8_R1.EntityInsentient;
import net.minecraft.server.v1_8_R1.EntityTypes;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Pets extends JavaPlugin{

	private PetsSQL sql = new PetsSQL();
	/**
	 * Every pet entity spawned by creation or reload; the respawn check scans it by owner.
	 */
	private ArrayList<GMEntityTameableAnimal> customPets = new ArrayList<GMEntityTameableAnimal>();
	/**
	 * Player name to pet type string; a key here blocks a second pet.
	 */
	private Map<String, String> pets = new HashMap<String, String>();

	@SuppressWarnings("deprecation")
	@Override
	public void onLoad() {
		// The plugin-named folder under plugins acts as the first-run marker. A missing folder is
		// created and the database built; an existing one only leads to a check for the variant
		// column.
		File folder = new File("plugins" + File.separator + this.getDescription().getName());
		if(!folder.exists()) {
			folder.mkdir();
			setupSQL();
		}else {
			if(!sql.doesColExist()) {
				sql.updateTable();
				System.out.println("killerPETS: Variant field added successfully");
			}
		}
	}
	
	public void setupSQL() {
		sql.connectSQL();
		System.out.println("killerPETS: Database created successfully");
		sql.createTables();
	}
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new PetListeners(this), this);
		
		// These ids must equal those the selector in PetListeners assigns.
		registerEntity("Cow", 92, GMCow.class);
		registerEntity("Pig", 90, GMPig.class);
		registerEntity("Sheep", 91, GMSheep.class);
		registerEntity("Chicken", 93, GMChicken.class);
		registerEntity("Wolf", 95, GMWolf.class);
		registerEntity("MushroomCow", 96, GMmCow.class);
		registerEntity("Ocelot", 98, GMOcelot.class);
		registerEntity("Zombie", 54, GMZombie.class);
		registerEntity("Pigman", 57, GMPigman.class);
		registerEntity("Rabbit", 101, GMRabbit.class);
		registerEntity("Horse", 100, GMHorse.class);
		
		sql.clear();
	}
	
	@Override
	public void onDisable() {
				
	}
	
	// Registers the custom class under the given name and id in EntityTypes' internal maps
	public static void registerEntity(String name, int id, Class<? extends EntityInsentient> custom) {
		try { 
			List<Map<?, ?>> dataMaps = new ArrayList<Map<?, ?>>(); 
			// Collects every field of EntityTypes whose type is named Map, in the order
			// getDeclaredFields returns them, and reads each one as a static field.
			for (Field f : EntityTypes.class.getDeclaredFields()) { 
				if (f.getType().getSimpleName().equals(Map.class.getSimpleName())) { 
					f.setAccessible(true); 
					dataMaps.add((Map<?, ?>) f.get(null)); 
				} 
			}
			((Map<Class<? extends EntityInsentient>, String>) dataMaps.get(1)).put(custom, name); 
			((Map<Class<? extends EntityInsentient>, Integer>) dataMaps.get(3)).put(custom, id); 
		}catch (Exception e) { 
			// Any reflection failure is printed and swallowed, so enabling continues with that
			// class unregistered.
			e.printStackTrace(); 
		} 
	}
	
	public PetsSQL getSQL() {
		return sql;
	}
	
	/**
	 * The getters return the fields themselves, so callers' adds and puts change the plugin's
	 * state directly.
	 */
	public List<GMEntityTameableAnimal> getCustomPets(){
		return customPets;
	}
	
	public Map<String, String> getPets(){
		return pets;
	}
	
	public boolean onCommand(CommandSender s, Command c, String commandLabel, String[] args) {
		// Only players get the menu; other senders get false.
		if(c.getName().equalsIgnoreCase("Pets") && s instanceof Player) {
			Player p = (Player)s;
			new PetsGUI().openPetGUI(this, p);
			return true;
		}
		return false;
	}
}
