// Stand-in for the 1.8 server (server internals v1_8_R1): what a mob looks at.
package net.minecraft.server.v1_8_R1;

public class ControllerLook {

	private Entity target;

	public void a(Entity entity, float yaw, float pitch) {
		target = entity;
	}
}
