// Stand-in for the 1.8 server (server internals v1_8_R1): a kind of item.
package net.minecraft.server.v1_8_R1;

public class Item {

	final String name;

	public Item(String name) {
		this.name = name;
	}
}
