/*
 * Checks that a pet leaves the world on a quit, a death or a teleport, and that it is rebuilt from
 * its stored row after a delay. The delay is 50 ticks after a join, respawn or teleport, and 100
 * ticks after a nether portal. Each test creates the pet through the menus or writes the row
 * directly. It then fires the event, ticks the server and checks pets(p) and the stored columns.
 */
package me.telrobex;

import static org.bukkit.ChatColor.GREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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

import net.minecraft.server.v1_8_R1.DamageSource;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.junit.Test;

public class RebuildTest extends PetsTestBase {

	@Test
	public void aPetGoesOnQuitAndIsBackWithItsColouredName50TicksAfterAJoin() throws Exception {
		CraftPlayer p = join("Steve", "pets.cow");
		// Egg 0 is the cow; slot 4 leads to a sign, so the name comes from the sign text and not
		// from the default.
		choose(p, 0, 4);
		p.writeSign("&aBessie", "", "", "");
		p.click(0);
		server.quit(p);
		assertTrue(pets(p).isEmpty());
		// The row keeps the raw "&a" code; only the spawned entity is expected to carry the
		// translated GREEN prefix.
		assertEquals("&aBessie", stored("name", p));
		p = join("Steve");
		// At tick 49 there is still no pet and at tick 50 there is one, which pins the delay to
		// exactly 50.
		server.tick(49);
		assertTrue(pets(p).isEmpty());
		server.tick(1);
		assertEquals(GREEN + "Bessie", pet(p).getCustomName());
		assertEquals(pet(p).getUniqueID().toString(), stored("entity", p));
		// A player with no stored row gets nothing after the same delay.
		CraftPlayer alex = join("Alex");
		server.tick(50);
		assertTrue(pets(alex).isEmpty());
	}

	@Test
	public void everyEggGivesItsPetTypeWhichIsRebuiltOnJoinAndTheZombiesAreBabies() {
		// The two arrays run parallel to the egg slot: index 0 is the cow, index 9 the rabbit.
		String[] types = { "cow", "pig", "sheep", "chicken", "wolf", "mushroom", "ocelot", "zombie", "pigman", "rabbit" };
		Class<?>[] classes = { GMCow.class, GMPig.class, GMSheep.class, GMChicken.class, GMWolf.class, GMmCow.class, GMOcelot.class, GMZombie.class, GMPigman.class, GMRabbit.class };
		for (int egg = 0; egg < 10; egg++) {
			CraftPlayer p = join("Player" + egg, "pets." + types[egg]);
			// Only the rabbit, egg 9, has a colour menu, and slot 0 is clicked there.
			GMEntityTameableAnimal pet = egg == 9 ? create(p, egg, 0) : create(p, egg);
			assertEquals(classes[egg], pet.getClass());
			assertEquals(types[egg], pet.getPetType());
			server.quit(p);
			p = join("Player" + egg);
			server.tick(50);
			assertEquals(classes[egg], pet(p).getClass());
			// Index 12 is the baby flag registered by EntityAgeable; it is expected to be 1 only
			// for egg 7 (zombie) and egg 8 (pigman).
			assertEquals(egg == 7 || egg == 8 ? 1 : 0, pet(p).getDataWatcher().getByte(12));
		}
	}

	@Test
	public void aTeleportRebuildsThePetAtTheDestinationAfter50TicksButCauseUnknownIsIgnored() {
		CraftPlayer p = join("Steve", "pets.cow");
		GMEntityTameableAnimal pet = create(p, 0);
		p.teleport(new Location(p.getWorld(), 100.5D, 70.0D, 20.5D), TeleportCause.UNKNOWN);
		// Cause UNKNOWN leaves the very same entity in place, so assertSame passes without a
		// rebuild.
		assertSame(pet, pet(p));
		p.teleport(new Location(p.getWorld(), 100.5D, 70.0D, 20.5D), TeleportCause.COMMAND);
		assertTrue(pets(p).isEmpty());
		server.tick(50);
		// The rebuilt pet stands at the block corner, 100.5 becoming 100.0 and 20.5 becoming 20.0.
		assertEquals("100.0 70.0 20.0", pet(p).locX + " " + pet(p).locY + " " + pet(p).locZ);
	}

	@Test
	public void aQuitAfterTwoQuickTeleportsLeavesNoPetBehind() {
		CraftPlayer p = join("Steve", "pets.pig");
		create(p, 1);
		p.teleport(new Location(p.getWorld(), 100.0D, 64.0D, 100.0D), TeleportCause.COMMAND);
		server.tick(10);
		// The second teleport, 10 ticks after the first, schedules a rebuild of its own, so two
		// pets exist by tick 60 and the quit must remove both.
		p.teleport(new Location(p.getWorld(), 100.0D, 64.0D, 100.0D), TeleportCause.COMMAND);
		server.tick(50);
		assertEquals(2, pets(p).size());
		server.quit(p);
		assertTrue(pets(p).isEmpty());
	}

	@Test
	public void aNetherPortalTripRebuildsThePetOnceAfter100Ticks() {
		CraftPlayer p = join("Steve", "pets.cow");
		create(p, 0);
		p.teleport(new Location(p.getWorld(), -8.5D, 40.0D, 3.5D), TeleportCause.NETHER_PORTAL);
		server.tick(99);
		assertTrue(pets(p).isEmpty());
		server.tick(1);
		// -8.5 gives -9.0, a floor and not a truncation, which would give -8.0.
		assertEquals(-9.0D, pet(p).locX, 0.0D);
	}

	@Test
	public void aDeathDespawnsThePetAndARespawnRebuildsItButDoesNotDoubleALivingOne() throws Exception {
		CraftPlayer p = join("Steve", "pets.cow");
		create(p, 0);
		// A respawn while the pet is alive must still leave one pet, not two.
		p.respawn();
		server.tick(50);
		assertEquals(1, pets(p).size());
		p.getHandle().die(DamageSource.GENERIC);
		assertTrue(pets(p).isEmpty());
		// A death despawns the pet but keeps its row, so the following respawn can rebuild it.
		assertEquals("cow", stored("type", p));
		p.respawn();
		server.tick(50);
		assertEquals(1, pets(p).size());
	}

	@Test
	public void aStoredHorseIsRebuiltAsAHorse() {
		CraftPlayer p = join("Steve");
		// Horse is not among the ten eggs, so its row is written straight through the SQL object
		// with no entity.
		plugin.getSQL().addPet(p.getUniqueId().toString(), null, "horse", "Star", 0);
		server.quit(p);
		p = join("Steve");
		server.tick(50);
		assertEquals(GMHorse.class, pet(p).getClass());
	}
}
