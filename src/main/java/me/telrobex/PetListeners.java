/*
 * Drives the pet lifecycle from chest-menu clicks and from player and entity events. A player's
 * choices move through a chain of menus told apart by their colour-stripped titles. The selector
 * builds a Creation and stores it under the player's UUID, the rabbit-colour, naming and sign
 * steps fill it in, and the Create Pet menu spawns its entity and records it in the database, the
 * plugin's shared pet list and the owner map. The later menus and the sign handler read that
 * stored Creation, so they expect the selector to have run first for the same player. Join,
 * teleport, portal and respawn events rebuild a saved pet through a delayed ReloadPets task, while
 * quit and death events remove it through RemovePets.
 */
package me.telrobex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.telrobex.gui.PetAcceptGUI;
import me.telrobex.gui.PetNameGUI;
import me.telrobex.gui.PetRemoveGUI;
import me.telrobex.gui.PetsGUI;
import me.telrobex.gui.RabbitGUI;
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

import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.TileEntitySign;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class PetListeners implements Listener{

	private final Pets plugin;
	/**
	 * Shared remover used by the Remove Pet menu and by the quit, teleport, portal and death
	 * handlers.
	 */
	private RemovePets removePets;
	
	/**
	 * Pet under construction, carried from one menu to the next. Each player who is creating a pet
	 * has his own, keyed by his UUID.
	 */
	private static class Creation {
		private GMEntityTameableAnimal entity;
		private String rawName;
		private String name;
		private String petType;
		private int variant;
		private int id;
	}
	/**
	 * Entries are replaced on each new selection and never removed in this class, so a later menu
	 * click finds the player's most recent creation.
	 */
	private final Map<UUID, Creation> creations = new HashMap<UUID, Creation>();
	
	public PetListeners(Pets plugin) {
		this.plugin = plugin;
		removePets = new RemovePets(plugin);
	}

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		// Every branch matches the title with colour codes stripped and case ignored; clicks in
		// any other inventory pass through untouched.
		if(ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Pet Selector")) {
			Player p = (Player)e.getWhoClicked();
			// Cancelling keeps the menu's icons from being taken out of the inventory.
			e.setCancelled(true);
			// Empty slots and icons without item meta stop here, after the cancel, so they neither
			// move nor start a creation.
			if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
			
			if(!e.getCurrentItem().hasItemMeta()) return;
			
			// The owner map is keyed by player name. An existing entry means this player already
			// has a pet, so he is sent to the Remove Pet menu instead.
			if(plugin.getPets().containsKey(p.getName())) {
				p.closeInventory();
				p.sendRawMessage(ChatColor.RED + "you can only own one pet at a time");
				new PetRemoveGUI().openPetRemoveGUI(p);
				return;
			}
			
			// A fresh creation for each selection, so a rabbit colour from an earlier selection never
			// carries over to another type.
			Creation c = new Creation();
			// The slot decides the type. The menu closes before the permission check, so a player
			// without permission just sees it close. Each id equals the one registered for that
			// class in Pets.onEnable. Any other slot does nothing.
			switch(e.getSlot()) {
			case 0:
				p.closeInventory();
				if(!p.hasPermission("pets.cow")) return;
				c.entity = new GMCow(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby cow";
				c.petType = "cow";
				c.id = 92;
				break;
				
			case 1:
				p.closeInventory();
				if(!p.hasPermission("pets.pig")) return;
				c.entity = new GMPig(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby pig";
				c.petType = "pig";
				c.id = 90;
				break;
				
			case 2:
				p.closeInventory();
				if(!p.hasPermission("pets.sheep")) return;
				c.entity = new GMSheep(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby sheep";
				c.petType = "sheep";
				c.id = 91;
				break;
				
			case 3:
				p.closeInventory();
				if(!p.hasPermission("pets.chicken")) return;
				c.entity = new GMChicken(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby chicken";
				c.petType = "chicken";
				c.id = 93;
				break;
				
			case 4:
				p.closeInventory();
				if(!p.hasPermission("pets.wolf")) return;
				c.entity = new GMWolf(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby wolf";
				c.petType = "wolf";
				c.id = 95;
				break;
				
			case 5:
				p.closeInventory();
				if(!p.hasPermission("pets.mushroom")) return;
				c.entity = new GMmCow(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby mushroom cow";
				c.petType = "mushroom";
				c.id = 96;
				break;
				
			case 6:
				p.closeInventory();
				if(!p.hasPermission("pets.ocelot")) return;
				c.entity = new GMOcelot(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby ocelot";
				c.petType = "ocelot";
				c.id = 98;
				break;
				
			case 7:
				p.closeInventory();
				if(!p.hasPermission("pets.zombie")) return;
				c.entity = new GMZombie(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				// Only the zombie and the pigman are made babies; ReloadPets makes the same call,
				// so a reloaded pet matches.
				c.entity.setBaby(true);
				c.rawName = "baby zombie";
				c.petType = "zombie";
				c.id = 54;
				break;
				
			case 8:
				p.closeInventory();
				if(!p.hasPermission("pets.pigman")) return;
				c.entity = new GMPigman(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.entity.setBaby(true);
				c.rawName = "baby pigman";
				c.petType = "pigman";
				c.id = 57;
				break;
				
			case 9:
				p.closeInventory();
				if(!p.hasPermission("pets.rabbit")) return;
				c.entity = new GMRabbit(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby rabbit";
				c.petType = "rabbit";
				c.id = 101;
				break;
				
			case 10:
				p.closeInventory();
				if(!p.hasPermission("pets.horse")) return;
				c.entity = new GMHorse(plugin, ((CraftWorld) p.getWorld()).getHandle(), p);
				c.rawName = "baby horse";
				c.petType = "horse";
				c.id = 100;
				break;
				
			default:
				return;
			}
			// Stored before the next menu opens, because the colour, naming and sign handlers look
			// the creation up by UUID rather than receiving it.
			creations.put(p.getUniqueId(), c);
			
			// Only rabbits get the colour step; every other type goes straight to naming.
			if(c.petType.equalsIgnoreCase("Rabbit")) {
				new RabbitGUI().openRabbitGUI(p);
			} else {
				new PetNameGUI().openPetNameGUI(p);
			}
		}else if(ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Choose Rabbit Color")) {
			Player p = (Player)e.getWhoClicked();
			Creation c = creations.get(p.getUniqueId());
			p.closeInventory();
			e.setCancelled(true);
			// The clicked slot becomes the variant, except that slot 6 stores 99. For example,
			// slot 2 stores 2. This value is saved later and applied with setVariant.
			if(e.getSlot() == 6) c.variant = 99;
			else c.variant = e.getSlot();
			new PetNameGUI().openPetNameGUI(p);
		}else if(ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Name Your Pet")) {
			Player p = (Player)e.getWhoClicked();
			Creation c = creations.get(p.getUniqueId());
			e.setCancelled(true);
			// Slot 0 keeps the default name, slot 4 lets the player type one on a sign, and slot 8
			// abandons the creation; other slots only cancel the click.
			switch(e.getSlot()) {
			case 0:
				p.closeInventory();
				// The default name goes through the same & colour-code translation as a typed one.
				c.name = ChatColor.translateAlternateColorCodes('&', c.rawName);
				c.entity.setCustomName(c.name);
				c.entity.setCustomNameVisible(true);
				new PetAcceptGUI().openPetAcceptGUI(p, c.name, c.id);
				break;
			case 4:
				p.closeInventory();
				setSign(p);
				break;
			case 8:
				p.closeInventory();
				// The Creation stays in the map and is overwritten by the next selection.
				p.sendRawMessage(ChatColor.RED + "The creation of your pet has been cancelled!");
				break;
			}
		}else if(ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Create Pet")) {
			Player p = (Player)e.getWhoClicked();
			Creation c = creations.get(p.getUniqueId());
			e.setCancelled(true);
			switch(e.getSlot()) {
			case 0:
				p.closeInventory();
				// Whole-block coordinates with yaw and pitch 0 put the pet at the integer corner
				// of the owner's block.
				c.entity.setLocation(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), 0, 0);
				// The untranslated raw name is saved with the entity's UUID and the variant.
				// Non-rabbits save variant 0, because their field is never set. ReloadPets
				// translates the name it is given with the same call.
				plugin.getSQL().addPet(p.getUniqueId().toString(), c.entity.getUniqueID().toString(), c.petType, c.rawName, c.variant);
				plugin.getCustomPets().add(c.entity);
				// The colour is applied before addEntity, so the rabbit enters the world with it.
				if(c.entity instanceof GMRabbit) {
					((GMRabbit) c.entity).setVariant(c.variant);
				}
				((CraftWorld) p.getWorld()).getHandle().addEntity(c.entity, CreatureSpawnEvent.SpawnReason.CUSTOM);
				// Recorded last; this entry is what the one-pet check in the selector looks for.
				plugin.getPets().put(p.getName(), c.petType);
				break;
						
			case 8:
				p.closeInventory();
				p.sendRawMessage(ChatColor.RED + "The creation of your pet has been cancelled!");
				break;
			}
		}else if(ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase("Remove Pet")) {
			Player p = (Player)e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getSlot()) {
			case 0:
				p.closeInventory();
				removePets.removePet(p, true);
				break;
			
			case 8:
				p.closeInventory();
				p.sendRawMessage(ChatColor.RED + "Your pet has not been removed!");
				break;
			}
			
			// Every click in this menu, including slots other than 0 and 8, ends by reopening the
			// main pets menu.
			new PetsGUI().openPetGUI(plugin, p);
		}
	}
	
	/**
	 * Lets the player type a name: turns the block at his feet into a standing sign, opens the
	 * sign editor on its tile entity through the server internals, and tags the block so that
	 * onSignChange can tell this sign apart from ordinary ones.
	 */
	private void setSign(Player p) {
        Block block = p.getLocation().getBlock();
        block.setData((byte) 0);
        block.setType(Material.SIGN_POST);
        // Looked up after setType, since the sign tile entity belongs to the new block.
        TileEntitySign sign = (TileEntitySign) ((CraftWorld) block.getWorld()).getHandle().getTileEntity(new BlockPosition(block.getX(), block.getY(), block.getZ()));
        ((CraftPlayer) p).getHandle().openSign(sign);
        block.setMetadata("setName", new FixedMetadataValue(plugin, true));
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		Block b = e.getBlock();
		// Only signs tagged by setSign are handled; other sign edits pass through.
		if (b.hasMetadata("setName")) {
			Player p = e.getPlayer();
			Creation c = creations.get(p.getUniqueId());
			c.rawName = "";
			// Non-empty lines are joined with no separator. For example, lines "&cFlu", "", "ffy"
			// and "" give the raw name "&cFluffy".
			for (String s : e.getLines()) if (s != null && s.length() > 0) c.rawName += s;
			c.name = ChatColor.translateAlternateColorCodes('&', c.rawName);
			
			// An all-blank sign gives an empty name, which hides the name tag instead of showing
			// an empty one.
			if(c.name.length() > 0) {
				c.entity.setCustomName(c.name);
				c.entity.setCustomNameVisible(true);
			}else {
				c.entity.setCustomName("");
				c.entity.setCustomNameVisible(false);
			}
			
			// Cancelling discards the typed text. The tag is then removed and the block turned to
			// air, so the naming sign does not stay in the world.
			e.setCancelled(true);
			b.removeMetadata("setName", plugin);
			b.setType(Material.AIR);
			b.setData((byte) 0);
			
			// Both naming paths, default and sign, end in the same accept menu with the display
			// name and type id.
			new PetAcceptGUI().openPetAcceptGUI(p, c.name, c.id);
		}
	}
	
	@EventHandler
	public void playerQuit(PlayerQuitEvent e) {
		// Called with false, as are the teleport, portal and player-death handlers, while the
		// Remove Pet menu and a pet's own death pass true.
		removePets.removePet(e.getPlayer(), false);
	}
	
	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		// All three lookups use the player's UUID string, the key addPet stored under. With no
		// stored type nothing is scheduled.
		String type = plugin.getSQL().getPet(e.getPlayer().getUniqueId().toString());
		String petName = plugin.getSQL().getName(e.getPlayer().getUniqueId().toString());
		int petVariant = plugin.getSQL().getVariant(e.getPlayer().getUniqueId().toString());
		if(type != null) {
			// The spawn waits 50 server ticks, about 2.5 seconds at the normal 20 ticks per
			// second.
			new ReloadPets(plugin, e.getPlayer(), type, petName, petVariant).runTaskLater(plugin, 50);
		}
	}
	
	@EventHandler
	public void playerTeleport(PlayerTeleportEvent e) {
		// Teleports with an UNKNOWN cause are skipped. Every other cause despawns the pet and
		// rebuilds it beside the owner after the same 50-tick delay.
		if(e.getCause().equals(PlayerTeleportEvent.TeleportCause.UNKNOWN)) return;
		Player p = e.getPlayer();
		removePets.removePet(e.getPlayer(), false);
		String type = plugin.getSQL().getPet(p.getUniqueId().toString());
		String petName = plugin.getSQL().getName(p.getUniqueId().toString());
		int petVariant = plugin.getSQL().getVariant(p.getUniqueId().toString());
		if(type != null) {
			new ReloadPets(plugin, p, type, petName, petVariant).runTaskLater(plugin, 50);
		}
	}
	
	@EventHandler
	public void playerUsePortal(PlayerPortalEvent e) {
		// Only nether-portal travel is handled, with a 100-tick delay (about 5 seconds), twice the
		// teleport wait.
		if(!e.getCause().equals(PlayerTeleportEvent.TeleportCause.NETHER_PORTAL)) return;
		Player p = e.getPlayer();
		removePets.removePet(e.getPlayer(), false);
		String type = plugin.getSQL().getPet(p.getUniqueId().toString());
		String petName = plugin.getSQL().getName(p.getUniqueId().toString());
		int petVariant = plugin.getSQL().getVariant(p.getUniqueId().toString());
		if(type != null) {
			new ReloadPets(plugin, p, type, petName, petVariant).runTaskLater(plugin, 100);
		}
	}
	
	@EventHandler
	public void playerRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		boolean spawned = false;
		// A pet in the shared list whose owner is this player's server-side handle counts as
		// already spawned. In that case nothing is reloaded, which keeps a respawn from adding a
		// second pet.
		for(int i = 0; i < plugin.getCustomPets().size(); i++) {
			if(plugin.getCustomPets().get(i).getOwner().equals(((CraftPlayer) p).getHandle())) spawned = true;
		}
		if(!spawned) {
			String type = plugin.getSQL().getPet(p.getUniqueId().toString());
			String petName = plugin.getSQL().getName(p.getUniqueId().toString());
			int petVariant = plugin.getSQL().getVariant(p.getUniqueId().toString());
			if(type != null) {
				new ReloadPets(plugin, p, type, petName, petVariant).runTaskLater(plugin, 50);
			}
		}
	}
	
	@EventHandler
	public void mobAttacksPet(EntityDamageByEntityEvent e) {
		// Damage from another entity is cancelled for any victim whose Bukkit type is UNKNOWN, the
		// same test petKilled uses to pick out a pet.
		if(e.getEntityType().equals(EntityType.UNKNOWN)) e.setCancelled(true);
	}
	
	@EventHandler
	public void petKilled(EntityDeathEvent e) {
		if(e.getEntityType().equals(EntityType.UNKNOWN)) {
			// A dying UNKNOWN-type entity is itself passed to removePet with true; a dying player
			// loses his pet with false.
			removePets.removePet(e.getEntity(), true);
		}else if(e.getEntity() instanceof Player) {
			Player p = (Player)e.getEntity();
			removePets.removePet(p, false);
		}
	}
	
}
