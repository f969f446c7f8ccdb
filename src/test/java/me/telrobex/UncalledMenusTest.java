/*
 * Opens two menus and runs HorseNBT by hand, then checks their titles, the four colour names and
 * the tag written onto a fresh horse.
 */
package me.telrobex;

import static org.bukkit.ChatColor.GREEN;
import static org.junit.Assert.assertEquals;

import me.telrobex.gui.OcelotGUI;
import me.telrobex.gui.PetRemoveGUI;

import net.minecraft.server.v1_8_R1.EntityHorse;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.junit.Test;

/**
 * What the plugin offers but calls nowhere itself.
 */
public class UncalledMenusTest extends PetsTestBase {

	@Test
	public void theOcelotAndHorseRemoveMenusAndTheHorseTags() {
		CraftPlayer p = join("Steve");
		new OcelotGUI().openOcelotGUI(p);
		assertEquals("Choose Ocelot Color", title(p));
		String[] colours = { "Wild", "Tuxedo", "Tabby", "Siamese" };
		for (int slot = 0; slot < 4; slot++)
			assertEquals(GREEN + colours[slot], itemName(p, slot));
		new PetRemoveGUI().openHorseRemoveGUI(p);
		// Unlike title(), this compares the raw name, so it must carry no colour codes.
		assertEquals("Remove Pet Horse", p.getOpenInventory().getName());
		EntityHorse horse = new EntityHorse(world);
		horse.setLocation(10.0D, 64.0D, 10.0D, 0.0F, 0.0F);
		new HorseNBT().setTags(horse);
		// The tag's Pos comes from the horse's location, set just before setTags.
		assertEquals("{Pos:\"10.0,64.0,10.0\",Invulnerable:1b,Tame:1b,Variant:2,SaddleItem:{id:\"minecraft:saddle\",Count:1b}}", horse.getNBTTag().toString());
		// setTags leaves the horse's position unchanged.
		assertEquals(10.0D, horse.locX, 0.0D);
	}
}
