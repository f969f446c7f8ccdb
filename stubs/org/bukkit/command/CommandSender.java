// Stand-in for the 1.8 server (Bukkit API): whoever sends a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
