// Stand-in for the 1.8 server (Bukkit API): the block and item types the plugin uses.
package org.bukkit;

public enum Material {
	AIR, WOOL, MONSTER_EGG, NAME_TAG, SIGN_POST
}
