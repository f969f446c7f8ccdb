// Stand-in for the 1.8 server (server internals v1_8_R1): any entity of a world, with a UUID, a position,
// a custom name, a data watcher and an NBT tag.
package net.minecraft.server.v1_8_R1;

import java.util.Random;
import java.util.UUID;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftLivingEntity;

public abstract class Entity {

	public World world;
	public double locX, locY, locZ, motX, motY, motZ;
	public float yaw, pitch, width, length;
	public boolean onGround, dead;
	public Entity passenger, vehicle;
	public int fireTicks;
	protected Random random = new Random();
	protected UUID uniqueID = UUID.randomUUID();
	protected DataWatcher datawatcher;
	protected CraftLivingEntity bukkitEntity;
	private String customName = "";
	private boolean customNameVisible;
	private NBTTagCompound tag;

	/**
	 * Makes the data watcher, then calls the init method h() once.
	 */
	public Entity(World world) {
		this.world = world;
		this.datawatcher = new DataWatcher();
		h();
	}

	/**
	 * Registers the entity's data watcher indexes.
	 */
	protected void h() {
	}

	public UUID getUniqueID() {
		return uniqueID;
	}

	public DataWatcher getDataWatcher() {
		return datawatcher;
	}

	/**
	 * Every entity of the stand-in is a living one.
	 */
	public CraftLivingEntity getBukkitEntity() {
		if (bukkitEntity == null)
			bukkitEntity = new CraftLivingEntity((EntityLiving) this);
		return bukkitEntity;
	}

	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/**
	 * The squared distance to the other entity.
	 */
	public double h(Entity entity) {
		double x = locX - entity.locX, y = locY - entity.locY, z = locZ - entity.locZ;
		return x * x + y * y + z * z;
	}

	/**
	 * Sets the width and height.
	 */
	public void a(float width, float length) {
		this.width = width;
		this.length = length;
	}

	/**
	 * Adds motion.
	 */
	public void g(double x, double y, double z) {
		motX += x;
		motY += y;
		motZ += z;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public String getCustomName() {
		return customName;
	}

	public boolean hasCustomName() {
		return customName.length() > 0;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public boolean getCustomNameVisible() {
		return customNameVisible;
	}

	public String getName() {
		return hasCustomName() ? customName : getClass().getSimpleName();
	}

	public boolean isAlive() {
		return !dead;
	}

	public void die() {
		dead = true;
	}

	public boolean isInvulnerable(DamageSource source) {
		return false;
	}

	/**
	 * An entity without health takes no damage; EntityLiving has it.
	 */
	public boolean damageEntity(DamageSource source, float amount) {
		return false;
	}

	/**
	 * What a hit of the first on the second sets off afterwards; nothing, in the stand-in.
	 */
	public void a(EntityLiving attacker, Entity target) {
	}

	public void setOnFire(int seconds) {
		fireTicks = seconds * 20;
	}

	public void makeSound(String sound, float volume, float pitch) {
		System.out.println("[sound] " + getName() + ": " + sound);
	}

	public NBTTagCompound getNBTTag() {
		return tag;
	}

	/**
	 * Saves the entity's position into the tag.
	 */
	public void e(NBTTagCompound tag) {
		tag.put("Pos", locX + "," + locY + "," + locZ);
	}

	/**
	 * Loads the tag into the entity, which keeps it; a tag without a position puts it at 0, 0, 0.
	 */
	public void f(NBTTagCompound tag) {
		this.tag = tag;
		String[] pos = String.valueOf(tag.get("Pos") == null ? "0,0,0" : tag.get("Pos")).split(",");
		setLocation(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2]), yaw, pitch);
	}

	/**
	 * One tick of the world.
	 */
	public void tick() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " \"" + customName + "\" at " + locX + ", " + locY + ", " + locZ + " (" + uniqueID + ")";
	}
}
