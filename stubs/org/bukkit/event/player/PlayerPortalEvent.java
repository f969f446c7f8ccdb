// Stand-in for the 1.8 server (Bukkit API): a player is about to go through a portal. Only the
// handlers of this event get it, not those of PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerPortalEvent extends PlayerTeleportEvent {

	public PlayerPortalEvent(Player player, Location to, TeleportCause cause) {
		super(player, to, cause);
	}
}
