// Stand-in for the 1.8 server (server internals v1_8_R1): one of a mob's goals. a() tells whether it may
// start, b() whether it goes on; c() starts it, d() ends it and e() runs it a tick.
package net.minecraft.server.v1_8_R1;

public abstract class PathfinderGoal {

	public abstract boolean a();

	public boolean b() {
		return a();
	}

	public void c() {
	}

	public void d() {
	}

	public void e() {
	}

	/**
	 * Sets which other goals this one excludes. The stand-in runs every goal whose a() allows it.
	 */
	public void a(int mutexBits) {
	}
}
