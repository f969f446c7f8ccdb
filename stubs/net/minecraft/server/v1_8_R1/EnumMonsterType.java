// Stand-in for the 1.8 server (server internals v1_8_R1): the kind of a mob, for enchantments.
package net.minecraft.server.v1_8_R1;

public enum EnumMonsterType {
	UNDEFINED
}
