// Stand-in for the 1.8 server (Bukkit API): a living entity.
package org.bukkit.entity;

public interface LivingEntity {

	EntityType getType();
}
