/*
 * Tests follow a pet after it is created: hits from entities, death, following its owner, being
 * rebuilt beside him, and attacking hostile mobs. They run the server a tick at a time and check
 * the pet, its stored row and the plugin's map of pets.
 */
package me.telrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import me.telrobex.type.GMEntityTameableAnimal;

import net.minecraft.server.v1_8_R1.DamageSource;
import net.minecraft.server.v1_8_R1.EntityZombie;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.junit.Test;

public class PetLifeTest extends PetsTestBase {

	@Test
	public void damageFromAnEntityIsCancelledForAPetButNotForAMob() {
		GMEntityTameableAnimal pet = create(join("Steve", "pets.cow"), 0);
		EntityZombie zombie = new EntityZombie(world);
		// Entity damage is refused and the pet keeps its 10 health, but a zombie hit by the pet
		// drops from 20 to 15.
		assertFalse(pet.damageEntity(DamageSource.mobAttack(zombie), 5.0F));
		assertEquals(10.0F, pet.getHealth(), 0.0F);
		assertTrue(zombie.damageEntity(DamageSource.mobAttack(pet), 5.0F));
		assertEquals(15.0F, zombie.getHealth(), 0.0F);
	}

	@Test
	public void aPetKilledWithoutAnEntityTellsItsOwnerAndLosesItsRow() throws Exception {
		CraftPlayer p = join("Steve", "pets.cow");
		// Generic damage of 20 exceeds the pet's 10 health, so the owner is told, and the row and
		// map entry are removed.
		create(p, 0).damageEntity(DamageSource.GENERIC, 20.0F);
		assertEquals("baby cow died", lastMessage(p));
		assertTrue(pets(p).isEmpty());
		assertEquals("no row", stored("type", p));
		assertFalse(plugin.getPets().containsKey("Steve"));
	}

	@Test
	public void aPetWalksBackToItsOwnerAndIsRebuiltAtHimWhenFarBehind() {
		CraftPlayer p = join("Steve", "pets.cow");
		GMEntityTameableAnimal pet = create(p, 0);
		pet.setLocation(6.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		server.tick(1);
		assertTrue(pet.h(p.getHandle()) < 9.0D);
		// Twelve blocks off, the pet is dropped after one tick, and ten ticks later a new one with
		// the same name stands beside the owner.
		pet.setLocation(12.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		server.tick(1);
		assertTrue(pets(p).isEmpty());
		server.tick(10);
		assertNotSame(pet, pet(p));
		assertEquals("baby cow", pet(p).getCustomName());
		assertTrue(pet(p).h(p.getHandle()) < 1.0D);
	}

	@Test
	public void aKillerBunnyRebuiltAtItsOwnerKeepsItsVariant() throws Exception {
		CraftPlayer p = join("Steve", "pets.rabbit");
		// A Killer Bunny rebuilt after teleportToOwner keeps variant 99.
		create(p, 9, 6).teleportToOwner();
		server.tick(10);
		assertEquals(99, pet(p).getDataWatcher().getByte(18));
		assertEquals(99, stored("variant", p));
	}

	@Test
	public void aPetTargetsAZombieNearItAndHitsItForItsAttackDamage() {
		GMEntityTameableAnimal pet = create(join("Steve", "pets.cow"), 0);
		EntityZombie zombie = new EntityZombie(world);
		zombie.setLocation(1.5D, 64.0D, 0.0D, 0.0F, 0.0F);
		world.addEntity(zombie, SpawnReason.CUSTOM);
		server.tick(1);
		assertSame(zombie, pet.getGoalTarget());
		// 18 is 20 minus one hit of 2.
		assertEquals(18.0F, zombie.getHealth(), 0.0F);
	}
}
