// Stand-in for the 1.8 server (Bukkit API): the types of the server's own entities; any other
// entity, such as a plugin's, is UNKNOWN.
package org.bukkit.entity;

public enum EntityType {
	CREEPER, ENDERMITE, HORSE, PLAYER, SILVERFISH, SKELETON, SLIME, WITCH, WITHER, ZOMBIE, UNKNOWN
}
