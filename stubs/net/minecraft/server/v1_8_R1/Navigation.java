// Stand-in for the 1.8 server (server internals v1_8_R1): a ground mob's navigation, with a flag it keeps.
package net.minecraft.server.v1_8_R1;

public class Navigation extends NavigationAbstract {

	private boolean flag;

	public Navigation(EntityInsentient entity) {
		super(entity);
	}

	public void a(boolean flag) {
		this.flag = flag;
	}

	public boolean e() {
		return flag;
	}
}
