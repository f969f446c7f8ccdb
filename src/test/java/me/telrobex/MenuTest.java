/*
 * Tests drive the /pets menus the way a player would, by running the command and clicking slots,
 * then check window titles, item names and lore, chat messages, the pet spawned and its stored
 * row. The flow runs from the selector, through the colour menu for rabbits, to the name menu and
 * then the create menu. An owner who picks an egg gets the remove menu instead.
 */
package me.telrobex;

import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.telrobex.type.GMCow;
import me.telrobex.type.GMEntityTameableAnimal;
import me.telrobex.type.GMHorse;
import me.telrobex.type.GMPig;

import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.TileEntitySign;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class MenuTest extends PetsTestBase {

	@Test
	public void petsShowsTheEggsWithLoreByPermissionAndTheCurrentPetEnchanted() {
		CraftPlayer p = join("Steve", "pets.cow", "pets.wolf");
		create(p, 4);
		server.dispatchCommand(p, "pets");
		Inventory selector = p.getOpenInventory();
		assertEquals("Pet Selector", title(p));
		// Egg durabilities in selector order. With only the cow and wolf permissions, slots 0 and
		// 4 get the green lore, and slot 4, the pet just made, is the only enchanted item.
		int[] eggs = { 92, 90, 91, 93, 95, 96, 98, 54, 57, 101, 100 };
		for (int slot = 0; slot < 11; slot++) {
			assertEquals(eggs[slot], selector.getItem(slot).getDurability());
			assertEquals((slot == 0 || slot == 4 ? GREEN + "you can own!" : RED + "you can not own!"), selector.getItem(slot).getItemMeta().getLore().get(0));
			assertEquals(slot == 4, selector.getItem(slot).getEnchantments().containsKey(Enchantment.DAMAGE_ALL));
		}
	}

	@Test
	public void theHorseEggMakesAHorse() throws Exception {
		CraftPlayer p = join("Steve", "pets.horse");
		assertTrue(create(p, 10) instanceof GMHorse);
		assertEquals("horse", stored("type", p));
	}

	@Test
	public void twoPlayersInTheMenusAtOnceEachGetTheirOwnPet() throws Exception {
		CraftPlayer steve = join("Steve", "pets.cow");
		CraftPlayer alex = join("Alex", "pets.pig");
		// Both players pick eggs before either finishes, so each one's clicks must act on his own
		// open menu. The first click(0) keeps the default name and the second creates the pet.
		choose(steve, 0);
		choose(alex, 1);
		steve.click(0);
		steve.click(0);
		assertTrue(pet(steve) instanceof GMCow);
		assertEquals("cow", stored("type", steve));
		alex.click(0);
		alex.click(0);
		assertTrue(pet(alex) instanceof GMPig);
	}

	@Test
	public void theConsoleGetsTheUsage() {
		List<String> console = new ArrayList<>();
		// The console sender collects messages through the method reference and gets only the
		// usage line.
		server.dispatchCommand(console::add, "pets");
		assertEquals(Arrays.asList("/pets"), console);
	}

	@Test
	public void choosingAnEggNeedsItsPermissionAndAnEmptySlotDoesNothing() {
		CraftPlayer p = join("Steve", "pets.cow");
		// Without pets.pig, the pig egg opens nothing. Slot 12 is empty, so the selector stays
		// open and slot 0 still leads on.
		choose(p, 1);
		assertNull(title(p));
		choose(p, 12);
		assertEquals("Pet Selector", title(p));
		p.click(0);
		assertEquals("Name Your Pet", title(p));
		assertTrue(p.getMessages().isEmpty());
	}

	@Test
	public void anOwnerChoosingAnotherEggIsOfferedToRemoveHisPet() {
		CraftPlayer p = join("Steve", "pets.cow", "pets.pig");
		create(p, 0);
		choose(p, 1);
		assertEquals(RED + "you can only own one pet at a time", lastMessage(p));
		assertEquals("Remove Pet", title(p));
	}

	@Test
	public void theRabbitColourSlotIsItsVariantAndTheKillerBunnyIs99() throws Exception {
		CraftPlayer p = join("Steve", "pets.rabbit");
		// Slot 9 is the rabbit egg. Colour slot 2 is stored as variant 2 and shows in watcher byte
		// 18, while the Killer Bunny in slot 6 becomes 99 in both places.
		choose(p, 9);
		assertEquals("Choose Rabbit Color", title(p));
		assertEquals(GREEN + "Killer Bunny", itemName(p, 6));
		p.click(2);
		p.click(0);
		p.click(0);
		assertEquals(2, pet(p).getDataWatcher().getByte(18));
		assertEquals(2, stored("variant", p));
		CraftPlayer alex = join("Alex", "pets.rabbit");
		assertEquals(99, create(alex, 9, 6).getDataWatcher().getByte(18));
		assertEquals(99, stored("variant", alex));
	}

	@Test
	public void theNameMenuKeepsTheDefaultNameOrCancels() {
		CraftPlayer p = join("Steve", "pets.cow");
		// In the name menu, slot 0 keeps the default name shown in the create menu's slot 4, and
		// slot 8 cancels and closes.
		choose(p, 0, 0);
		assertEquals("Create Pet", title(p));
		assertEquals(GREEN + "Your pets name will be baby cow", itemName(p, 4));
		choose(p, 0, 8);
		assertNull(title(p));
		assertEquals(RED + "The creation of your pet has been cancelled!", lastMessage(p));
	}

	@Test
	public void aSignAtThePlayersFeetNamesThePetWithColours() throws Exception {
		CraftPlayer p = join("Steve", "pets.cow");
		// Slot 4 puts a sign post at the player's block, here 0 64 0, and opens it for editing.
		choose(p, 0, 4);
		Block block = p.getLocation().getBlock();
		assertEquals(Material.SIGN_POST, block.getType());
		assertEquals(new BlockPosition(0, 64, 0), p.getHandle().openSign.position);
		// The four lines join to Fluffy&cDog. The sign and its setName mark go, the pet shows &c
		// as red, and the row keeps the raw text.
		p.writeSign("Fluffy", "", "&cDog", "");
		assertEquals(Material.AIR, block.getType());
		assertFalse(block.hasMetadata("setName"));
		assertEquals(GREEN + "Your pets name will be Fluffy" + RED + "Dog", itemName(p, 4));
		p.click(0);
		assertEquals("Fluffy" + RED + "Dog", pet(p).getCustomName());
		assertTrue(pet(p).getCustomNameVisible());
		assertEquals("Fluffy&cDog", stored("name", p));
	}

	@Test
	public void anEmptySignHidesTheNameAndASignThePluginDidNotPlaceIsLeftAlone() {
		CraftPlayer p = join("Steve", "pets.cow");
		Block other = server.getWorld().getBlockAt(5, 64, 5);
		other.setType(Material.SIGN_POST);
		p.getHandle().openSign((TileEntitySign) world.getTileEntity(new BlockPosition(5, 64, 5)));
		p.writeSign("Hello", "", "", "");
		assertEquals(Material.SIGN_POST, other.getType());
		assertNull(title(p));
		choose(p, 0, 4);
		// All-empty lines give an empty name with the tag hidden.
		p.writeSign("", "", "", "");
		p.click(0);
		assertEquals("", pet(p).getCustomName());
		assertFalse(pet(p).getCustomNameVisible());
	}

	@Test
	public void createPutsThePetAtThePlayersBlockAndStoresItOrCancels() throws Exception {
		CraftPlayer p = join("Steve", "pets.cow");
		choose(p, 0, 0, 8);
		assertEquals(RED + "The creation of your pet has been cancelled!", lastMessage(p));
		assertTrue(pets(p).isEmpty());
		// For example, 10.7, 64, -3.2 lies in block 10, 64, -4, because -3.2 floors to -4, and the
		// pet stands at that block's corner.
		p.getHandle().setLocation(10.7D, 64.0D, -3.2D, 0.0F, 0.0F);
		GMEntityTameableAnimal pet = create(p, 0);
		assertEquals("10.0 64.0 -4.0", pet.locX + " " + pet.locY + " " + pet.locZ);
		assertEquals("cow", stored("type", p));
		assertEquals(pet.getUniqueID().toString(), stored("entity", p));
		assertEquals("cow", plugin.getPets().get("Steve"));
	}

	@Test
	public void removeKillsThePetAndDeletesItsRowOrKeepsIt() throws Exception {
		CraftPlayer p = join("Steve", "pets.cow");
		create(p, 0);
		// Slot 8 of the remove menu keeps the pet and reopens the selector. Clicking the egg and
		// then slot 0 kills the pet and deletes its row.
		choose(p, 0, 8);
		assertEquals(RED + "Your pet has not been removed!", lastMessage(p));
		assertEquals("Pet Selector", title(p));
		assertEquals(1, pets(p).size());
		p.click(0);
		p.click(0);
		assertTrue(pets(p).isEmpty());
		assertEquals("no row", stored("type", p));
		assertEquals("Pet Selector", title(p));
	}
}
