// Stand-in for the 1.8 server (Bukkit API): a class whose @EventHandler methods handle events.
package org.bukkit.event;

public interface Listener {
}
