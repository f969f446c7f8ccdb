// Stand-in for the 1.8 server (server internals v1_8_R1): finds a mob's way to a target. Plainly, the mob
// is put next to the target at once.
package net.minecraft.server.v1_8_R1;

public class NavigationAbstract {

	protected final EntityInsentient entity;
	private boolean hasPath;

	public NavigationAbstract(EntityInsentient entity) {
		this.entity = entity;
	}

	/**
	 * Walks the mob to the target, a block beside it.
	 */
	public boolean a(Entity target, double speed) {
		entity.setLocation(target.locX + 1.0D, target.locY, target.locZ, entity.yaw, entity.pitch);
		hasPath = true;
		return true;
	}

	/**
	 * Whether it has no path.
	 */
	public boolean m() {
		return !hasPath;
	}

	/**
	 * Clears the path.
	 */
	public void n() {
		hasPath = false;
	}
}
