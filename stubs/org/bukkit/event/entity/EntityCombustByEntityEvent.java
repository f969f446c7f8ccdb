// Stand-in for the 1.8 server (Bukkit API): an entity is about to be set on fire by another.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityCombustByEntityEvent extends EntityEvent {

	private final int duration;

	public EntityCombustByEntityEvent(LivingEntity combuster, LivingEntity combustee, int duration) {
		super(combustee);
		this.duration = duration;
	}

	public int getDuration() {
		return duration;
	}
}
