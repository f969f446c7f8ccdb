// Stand-in for the 1.8 server (server internals v1_8_R1): an entity's values by index, sent to the players.
package net.minecraft.server.v1_8_R1;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {

	private final Map<Integer, Object> values = new HashMap<>();

	/**
	 * Registers an index with its first value; an index is registered once.
	 */
	public void a(int index, Object value) {
		if (values.putIfAbsent(index, value) != null)
			throw new IllegalArgumentException("Index " + index + " is registered already");
	}

	/**
	 * Changes the value of a registered index.
	 */
	public void watch(int index, Object value) {
		if (!values.containsKey(index))
			throw new IllegalArgumentException("Index " + index + " is not registered");
		values.put(index, value);
	}

	public byte getByte(int index) {
		return (Byte) values.get(index);
	}
}
