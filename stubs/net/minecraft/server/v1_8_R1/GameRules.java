// Stand-in for the 1.8 server (server internals v1_8_R1): a world's game rules, at their defaults.
package net.minecraft.server.v1_8_R1;

import java.util.Collections;
import java.util.Map;

public class GameRules {

	private final Map<String, String> rules = Collections.singletonMap("showDeathMessages", "true");

	public boolean getBoolean(String rule) {
		return Boolean.parseBoolean(rules.get(rule));
	}
}
