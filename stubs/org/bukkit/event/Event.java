// Stand-in for the 1.8 server (Bukkit API): an event the server calls the plugins' listeners with;
// a listener may cancel it.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
