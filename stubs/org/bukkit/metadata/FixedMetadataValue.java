// Stand-in for the 1.8 server (Bukkit API): a value a plugin attaches to a block.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {

	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
	}
}
