// Stand-in for the 1.8 server (server internals v1_8_R1): an attribute, such as max health, and its value
// by default.
package net.minecraft.server.v1_8_R1;

public class IAttribute {

	final double defaultValue;

	public IAttribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
