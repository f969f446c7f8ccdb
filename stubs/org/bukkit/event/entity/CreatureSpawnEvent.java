// Stand-in for the 1.8 server (Bukkit API): why a creature was put in a world.
package org.bukkit.event.entity;

public class CreatureSpawnEvent {

	public enum SpawnReason {
		CUSTOM
	}
}
