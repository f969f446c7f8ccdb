// Stand-in for the 1.8 server (CraftBukkit v1_8_R1): the Bukkit face of a living entity.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import net.minecraft.server.v1_8_R1.EntityLiving;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity implements LivingEntity {

	protected final EntityLiving entity;

	public CraftLivingEntity(EntityLiving entity) {
		this.entity = entity;
	}

	public EntityLiving getHandle() {
		return entity;
	}

	/**
	 * The server's own entities, such as EntityZombie, have the type of their name; any other,
	 * such as a plugin's, is UNKNOWN.
	 */
	@Override
	public EntityType getType() {
		Class<?> type = entity.getClass();
		for (EntityType known : EntityType.values())
			if (type.getPackage() == EntityLiving.class.getPackage() && type.getSimpleName().equalsIgnoreCase("Entity" + known))
				return known;
		return EntityType.UNKNOWN;
	}
}
