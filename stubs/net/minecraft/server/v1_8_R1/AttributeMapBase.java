// Stand-in for the 1.8 server (server internals v1_8_R1): the attributes an entity has registered.
package net.minecraft.server.v1_8_R1;

import java.util.HashMap;
import java.util.Map;

public class AttributeMapBase {

	private final Map<IAttribute, AttributeInstance> attributes = new HashMap<>();

	/**
	 * Registers the attribute at its value by default.
	 */
	public AttributeInstance b(IAttribute attribute) {
		AttributeInstance instance = new AttributeInstance(attribute.defaultValue);
		attributes.put(attribute, instance);
		return instance;
	}

	public AttributeInstance a(IAttribute attribute) {
		return attributes.get(attribute);
	}
}
