// Stand-in for the 1.8 server (server internals v1_8_R1): the kinds of item the plugin names.
package net.minecraft.server.v1_8_R1;

public class Items {

	public static final Item SADDLE = new Item("minecraft:saddle");
}
