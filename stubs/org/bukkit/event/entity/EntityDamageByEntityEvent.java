// Stand-in for the 1.8 server (Bukkit API): an entity is about to be damaged by another.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDamageByEntityEvent extends EntityEvent {

	public EntityDamageByEntityEvent(LivingEntity damager, LivingEntity damagee, double damage) {
		super(damagee);
	}
}
