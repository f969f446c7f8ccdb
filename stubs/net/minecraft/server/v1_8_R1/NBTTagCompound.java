// Stand-in for the 1.8 server (server internals v1_8_R1): named values in the order they were set; a
// boolean is kept as a byte.
package net.minecraft.server.v1_8_R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {

	private final Map<String, Object> values = new LinkedHashMap<>();

	void put(String name, Object value) {
		values.put(name, value);
	}

	Object get(String name) {
		return values.get(name);
	}

	public void set(String name, NBTTagCompound tag) {
		put(name, tag);
	}

	public void setBoolean(String name, boolean value) {
		put(name, (byte) (value ? 1 : 0));
	}

	public void setInt(String name, int value) {
		put(name, value);
	}

	/**
	 * Written as {Tame:1b,Variant:2,id:"minecraft:saddle"}.
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Object> value : values.entrySet()) {
			Object v = value.getValue();
			text.append(text.length() == 0 ? "{" : ",").append(value.getKey()).append(':').append(v instanceof String ? "\"" + v + "\"" : v instanceof Byte ? v + "b" : v);
		}
		return text.append(text.length() == 0 ? "{}" : "}").toString();
	}
}
