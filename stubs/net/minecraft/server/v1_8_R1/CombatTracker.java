// Stand-in for the 1.8 server (server internals v1_8_R1): what befell an entity in a fight.
package net.minecraft.server.v1_8_R1;

public class CombatTracker {

	private final EntityLiving entity;

	public CombatTracker(EntityLiving entity) {
		this.entity = entity;
	}

	/**
	 * The death message.
	 */
	public IChatBaseComponent b() {
		String text = entity.getName() + " died";
		return () -> text;
	}
}
