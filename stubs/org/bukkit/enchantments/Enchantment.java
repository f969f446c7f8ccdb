// Stand-in for the 1.8 server (Bukkit API): an item enchantment.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
