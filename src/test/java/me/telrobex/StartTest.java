/*
 * Checks what happens at server start: a first run creates the folder, database and table, a later
 * run upgrades a table without the variant column, and a restart clears the stored entity.
 * restartPrinting captures standard output during restart so that console lines can be asserted.
 * Every test starts after startFresh has already run once, so the database exists before a test
 * deletes or rewrites it.
 */
package me.telrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import me.telrobex.type.GMChicken;
import me.telrobex.type.GMCow;
import me.telrobex.type.GMHorse;
import me.telrobex.type.GMOcelot;
import me.telrobex.type.GMPig;
import me.telrobex.type.GMPigman;
import me.telrobex.type.GMRabbit;
import me.telrobex.type.GMSheep;
import me.telrobex.type.GMWolf;
import me.telrobex.type.GMZombie;
import me.telrobex.type.GMmCow;

import net.minecraft.server.v1_8_R1.EntityTypes;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.junit.Test;

public class StartTest extends PetsTestBase {

	private String restartPrinting() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush pushes each printed line into the buffer as it is written.
		System.setOut(new PrintStream(out, true));
		try {
			restart();
		} finally {
			// Restoring in finally keeps a failed start from leaving System.out captured for later
			// tests.
			System.setOut(console);
		}
		return out.toString();
	}

	@Test
	public void aFirstRunMakesTheFolderDatabaseAndTableAndRegistersThePets() throws Exception {
		// startFresh has already created the files, so they are deleted again to make this restart
		// a first run.
		deletePlugins();
		String printed = restartPrinting();
		assertTrue(printed.contains("killerPETS: Database created successfully"));
		assertTrue(new File("plugins/killerPETS/pets.db").isFile());
		// A join alone stores nothing, so Steve has no row.
		assertEquals("no row", stored("type", join("Steve")));
		// Each entry holds a name, an id and a pet class; for example, GMZombie is expected to be
		// registered as Zombie with id 54, the same as EntityZombie.
		Object[][] types = { { "Cow", 92, GMCow.class }, { "Pig", 90, GMPig.class }, { "Sheep", 91, GMSheep.class }, { "Chicken", 93, GMChicken.class }, { "Wolf", 95, GMWolf.class }, { "MushroomCow", 96, GMmCow.class }, { "Ocelot", 98, GMOcelot.class }, { "Zombie", 54, GMZombie.class }, { "Pigman", 57, GMPigman.class }, { "Rabbit", 101, GMRabbit.class }, { "Horse", 100, GMHorse.class } };
		for (Object[] type : types) {
			assertEquals(type[0], EntityTypes.classToName.get(type[2]));
			assertEquals(type[1], EntityTypes.classToId.get(type[2]));
		}
	}

	@Test
	public void aLaterRunAddsTheVariantColumnToAnOldTable() throws Exception {
		CraftPlayer p = join("Steve");
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:plugins/killerPETS/pets.db")) {
			c.createStatement().execute("DROP TABLE pets");
			// This rebuilds the table in the layout without a variant column and adds one row for
			// Steve.
			c.createStatement().execute("CREATE TABLE pets (owner TEXT, entity TEXT, type TEXT, name TEXT)");
			PreparedStatement ps = c.prepareStatement("INSERT INTO pets VALUES (?, NULL, 'cow', 'Bessie')");
			ps.setString(1, p.getUniqueId().toString());
			ps.execute();
		}
		String printed = restartPrinting();
		assertTrue(printed.contains("killerPETS: Variant field added successfully"));
		// No "Database created" line means the existing file was kept and only altered.
		assertTrue(!printed.contains("Database created"));
		// The old row is expected to get variant 0.
		assertEquals(0, stored("variant", p));
		p = join("Steve");
		server.tick(50);
		assertEquals("Bessie", pet(p).getCustomName());
	}

	@Test
	public void aRestartClearsTheStoredEntityAndThePetComesBackWithNameAndVariant() throws Exception {
		CraftPlayer p = join("Steve", "pets.rabbit");
		// The rabbit egg with colour slot 4 gives a pet named by default.
		create(p, 9, 4);
		restart();
		// After the restart, the row keeps its type but its entity is NULL until a join spawns the
		// pet again.
		assertNull(stored("entity", p));
		assertEquals("rabbit", stored("type", p));
		p = join("Steve");
		server.tick(50);
		assertEquals("baby rabbit", pet(p).getCustomName());
		// The colour slot that was clicked, 4, is expected back at index 18.
		assertEquals(4, pet(p).getDataWatcher().getByte(18));
		assertEquals(pet(p).getUniqueID().toString(), stored("entity", p));
	}
}
