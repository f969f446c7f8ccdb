// Stand-in for the 1.8 server (Bukkit API): a command of plugin.yml.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
