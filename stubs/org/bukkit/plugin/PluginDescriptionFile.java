// Stand-in for the 1.8 server (Bukkit API): what plugin.yml says of a plugin.
package org.bukkit.plugin;

public class PluginDescriptionFile {

	private final String name;

	public PluginDescriptionFile(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
