// Stand-in for the 1.8 server (server internals v1_8_R1): float trigonometry.
package net.minecraft.server.v1_8_R1;

public class MathHelper {

	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	public static float cos(float value) {
		return (float) Math.cos(value);
	}
}
