// Stand-in for the 1.8 server (server internals v1_8_R1): one entity's value of an attribute.
package net.minecraft.server.v1_8_R1;

public class AttributeInstance {

	private double value;

	public AttributeInstance(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
