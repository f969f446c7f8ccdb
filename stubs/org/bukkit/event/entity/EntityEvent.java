// Stand-in for the 1.8 server (Bukkit API): an event about an entity.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {

	private final LivingEntity entity;

	public EntityEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}
}
