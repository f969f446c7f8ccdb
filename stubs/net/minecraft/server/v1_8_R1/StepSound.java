// Stand-in for the 1.8 server (server internals v1_8_R1): the volume and pitch of a step on a block.
package net.minecraft.server.v1_8_R1;

public class StepSound {

	private final float volume, pitch;

	public StepSound(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}

	public float getVolume1() {
		return volume;
	}

	public float getVolume2() {
		return pitch;
	}
}
