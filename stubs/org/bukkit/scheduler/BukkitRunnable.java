// Stand-in for the 1.8 server (Bukkit API): a task the server runs later.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Runs the task after the given number of server ticks.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		plugin.getServer().runTaskLater(this, delay);
	}
}
