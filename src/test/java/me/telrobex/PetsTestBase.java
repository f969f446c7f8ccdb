/*
 * Gives each test a server with the plugin loaded on an emptied plugins folder, and lets
 * subclasses join players, click through the /pets menus and then inspect the result. The @Before
 * hook deletes the folder and then starts the server. restart() alone keeps the files, so
 * subclasses call it to check what survives a restart. Pets are found by scanning the world's
 * entity list, and stored() reads the SQLite file under plugins/killerPETS.
 */
package me.telrobex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.telrobex.type.GMEntityTameableAnimal;

import net.minecraft.server.v1_8_R1.World;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.junit.Before;

/**
 * Starts the server on a fresh folder with the plugin loaded, and acts and looks as a player.
 */
public abstract class PetsTestBase {

	/**
	 * These three are reassigned by every restart, so a reference a test saved earlier still
	 * points at the previous server's objects.
	 */
	protected Server server;
	protected Pets plugin;
	protected World world;

	@Before
	public void startFresh() throws Exception {
		// Deletion goes first so the server that starts finds no database left by an earlier test.
		deletePlugins();
		restart();
	}

	protected void deletePlugins() throws Exception {
		if (new File("plugins").exists())
			try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
				// Reverse order puts children before their parent, so each folder is already empty
				// when File.delete reaches it; File.delete returns false on a non-empty folder.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
	}

	protected void restart() throws Exception {
		server = Server.start();
		plugin = (Pets) server.getPlugin();
		world = server.getWorld().getHandle();
	}

	protected CraftPlayer join(String name, String... permissions) {
		CraftPlayer p = server.join(name);
		// With no permissions given, the player gets none, which is how tests join players who own
		// no pet.
		for (String permission : permissions)
			p.addPermission(permission);
		return p;
	}

	/**
	 * Types /pets, then clicks the slots one after another in whatever menu is open.
	 */
	protected void choose(CraftPlayer p, int... slots) {
		server.dispatchCommand(p, "pets");
		for (int slot : slots)
			p.click(slot);
	}

	/**
	 * Clicks through the menus to a pet with the default name; a rabbit takes its colour slot.
	 */
	protected GMEntityTameableAnimal create(CraftPlayer p, int egg, int... colour) {
		choose(p, egg);
		for (int slot : colour)
			p.click(slot);
		// The two slot-0 clicks after the egg and colour finish the menus, so every caller depends
		// on slot 0 being the step that keeps the default name.
		p.click(0);
		p.click(0);
		return pet(p);
	}

	protected List<GMEntityTameableAnimal> pets(CraftPlayer p) {
		// Ownership is compared by identity with this CraftPlayer's handle, and dead entities are
		// skipped because die() only marks them.
		return world.entityList.stream().filter(e -> e instanceof GMEntityTameableAnimal && e.isAlive() && ((GMEntityTameableAnimal) e).getOwner() == p.getHandle()).map(e -> (GMEntityTameableAnimal) e).collect(Collectors.toList());
	}

	protected GMEntityTameableAnimal pet(CraftPlayer p) {
		// Exactly one pet is required, so both none and a doubled pet fail here.
		assertEquals(1, pets(p).size());
		return pets(p).get(0);
	}

	protected String title(CraftPlayer p) {
		// Colour codes are stripped so titles compare as plain text; with no inventory open this
		// gives null.
		return p.getOpenInventory() == null ? null : ChatColor.stripColor(p.getOpenInventory().getName());
	}

	protected String itemName(CraftPlayer p, int slot) {
		return p.getOpenInventory().getItem(slot).getItemMeta().getDisplayName();
	}

	protected String lastMessage(CraftPlayer p) {
		// Gives the newest message; an empty list makes get(-1) throw.
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	/**
	 * The column of the player's row, or "no row".
	 */
	protected Object stored(String column, CraftPlayer p) throws SQLException {
		// The column name is pasted into the SQL text, so only names chosen by tests belong there;
		// the owner is bound as the UUID string.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:plugins/killerPETS/pets.db"); PreparedStatement ps = c.prepareStatement("SELECT " + column + " FROM pets WHERE owner = ?")) {
			ps.setString(1, p.getUniqueId().toString());
			ResultSet rs = ps.executeQuery();
			// The "no row" string lets a test tell a missing row apart from a NULL column, which
			// comes back as null.
			return rs.next() ? rs.getObject(1) : "no row";
		}
	}
}
