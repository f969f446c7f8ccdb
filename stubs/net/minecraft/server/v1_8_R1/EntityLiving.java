// Stand-in for the 1.8 server (server internals v1_8_R1): an entity with attributes and health.
package net.minecraft.server.v1_8_R1;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public abstract class EntityLiving extends Entity {

	private final AttributeMapBase attributeMap = new AttributeMapBase();
	private float health;

	/**
	 * Registers the attributes through aW(), then starts at max health.
	 */
	public EntityLiving(World world) {
		super(world);
		aW();
		health = (float) getAttributeInstance(GenericAttributes.maxHealth).getValue();
	}

	/**
	 * Registers max health and movement speed.
	 */
	protected void aW() {
		attributeMap.b(GenericAttributes.maxHealth);
		attributeMap.b(GenericAttributes.d);
	}

	public AttributeMapBase getAttributeMap() {
		return attributeMap;
	}

	/**
	 * The attribute, or null where it is not registered.
	 */
	public AttributeInstance getAttributeInstance(IAttribute attribute) {
		return attributeMap.a(attribute);
	}

	public float getHealth() {
		return health;
	}

	public EnumMonsterType getMonsterType() {
		return EnumMonsterType.UNDEFINED;
	}

	/**
	 * The held item: none.
	 */
	public ItemStack bz() {
		return null;
	}

	public CombatTracker br() {
		return new CombatTracker(this);
	}

	/**
	 * Whether the other is on this one's side: no one is, here.
	 */
	public boolean c(EntityLiving entityliving) {
		return false;
	}

	/**
	 * Damage from an entity fires EntityDamageByEntityEvent first, and a cancelled one does
	 * nothing. At no health left the entity dies.
	 */
	@Override
	public boolean damageEntity(DamageSource source, float amount) {
		if (dead)
			return false;
		if (source.getEntity() != null) {
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(source.getEntity().getBukkitEntity(), getBukkitEntity(), amount);
			Bukkit.getPluginManager().callEvent(event);
			if (event.isCancelled())
				return false;
		}
		health = Math.max(0.0F, health - amount);
		if (health == 0.0F)
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		Bukkit.getPluginManager().callEvent(new EntityDeathEvent(getBukkitEntity()));
		die();
	}
}
