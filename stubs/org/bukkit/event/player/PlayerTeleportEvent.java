// Stand-in for the 1.8 server (Bukkit API): a player is about to be moved to another location.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerEvent {

	public enum TeleportCause {
		COMMAND, NETHER_PORTAL, UNKNOWN
	}

	private final Location to;
	private final TeleportCause cause;

	public PlayerTeleportEvent(Player player, Location to, TeleportCause cause) {
		super(player);
		this.to = to;
		this.cause = cause;
	}

	public Location getTo() {
		return to;
	}

	public TeleportCause getCause() {
		return cause;
	}
}
