/*
 * Supplies the shared behaviour of the pet types in this package: an EntityAnimal that reports
 * itself as tamed, is bound to a Bukkit Player, and carries a type label and an owner UUID string.
 * Subclasses configure goals, attributes and sounds. This class resolves the owner's server entity
 * through CraftPlayer and answers the owner checks in e and c. It also applies incoming damage and
 * melee hits with enchantment bonuses. teleportToOwner respawns the pet by removing it and
 * scheduling ReloadPets with the values the plugin's SQL store holds for the owner.
 */
package me.telrobex.type;

import me.telrobex.Pets;
import me.telrobex.ReloadPets;
import me.telrobex.RemovePets;

import net.minecraft.server.v1_8_R1.DamageSource;
import net.minecraft.server.v1_8_R1.EnchantmentManager;
import net.minecraft.server.v1_8_R1.Entity;
import net.minecraft.server.v1_8_R1.EntityAnimal;
import net.minecraft.server.v1_8_R1.EntityLiving;
import net.minecraft.server.v1_8_R1.EntityOwnable;
import net.minecraft.server.v1_8_R1.EntityPlayer;
import net.minecraft.server.v1_8_R1.GenericAttributes;
import net.minecraft.server.v1_8_R1.MathHelper;
import net.minecraft.server.v1_8_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityCombustByEntityEvent;

public abstract class GMEntityTameableAnimal extends EntityAnimal implements EntityOwnable
{
	private Pets plugin;
    private Player owner;
    /**
     * Only written by setOwnerUUID and only read by getOwnerUUID within this class.
     */
    private String ownerUUID;
    private String petType;
    
    public GMEntityTameableAnimal(Pets pl, World world, Player player, String type)
    {
        super(world);
        this.plugin = pl;
        this.owner = player;
        this.petType = type;
    }

    protected void aW()
    {
        super.aW();
        // Registers GenericAttributes.e on the attribute map; r later reads that attribute's value
        // as its base damage.
        this.getAttributeMap().b(GenericAttributes.e);
    }
    
    
    public boolean isTamed()
    {
    	return true;
    }
    
    public String getPetType()
    {
    	return petType;
    }
    
    public EntityLiving getOwner()
    {
        // Casts the stored Bukkit player to CraftPlayer and returns its server handle, so owner
        // must be non-null and a CraftPlayer. setOwner changes which handle this returns.
        return ((CraftPlayer)owner).getHandle();
    }
    
    public void setOwner( Player player ) {
    	this.owner = player;
    }
    
    public String getOwnerUUID()
    {
        return ownerUUID;
    }
    
    public void setOwnerUUID( String uuid ) {
    	this.ownerUUID = uuid;
    }

    public boolean e(EntityLiving entityliving)
    {
        // Compares by reference, so only the owner's own handle object counts as a match.
        if (entityliving == this.getOwner())
        {
            return true;
        }
        return false;
    }

    public boolean a(EntityLiving owner, EntityLiving target)
    {
            // Returns true for every pair of arguments.
            return true;
    }

    public boolean c(EntityLiving entityliving)
    {
        // isTamed always returns true here, so this branch runs. Matching the owner gives true;
        // otherwise the owner's c decides. super.c is reached only when the handle is null.
        if (isTamed())
        {
        	EntityLiving ownerEntity = getOwner();
            if (entityliving == ownerEntity)
            {
                return true;
            }
            if (ownerEntity != null)
            {
                return ownerEntity.c(entityliving);
            }
        }
        return super.c(entityliving);
    }

    public void die(DamageSource damagesource)
    {
        // The owner gets a message only when the world is not static, the showDeathMessages rule
        // is on, the pet has a custom name and the owner handle is an EntityPlayer. super.die runs
        // in every case.
        if (!this.world.isStatic && this.world.getGameRules().getBoolean("showDeathMessages") && this.hasCustomName() && this.getOwner() instanceof EntityPlayer)
        {
            ((EntityPlayer)this.getOwner()).sendMessage(this.br().b());
        }
        super.die(damagesource);
    }
    
    public void teleportToOwner()
    {
    	// The current pet is removed before the stored type, name and variant are read by the
    	// owner's UUID string. If no type is stored, nothing is respawned. Otherwise ReloadPets
    	// runs 10 ticks later through the Bukkit scheduler.
    	new RemovePets(plugin).removePet(owner, false);
    	String type = plugin.getSQL().getPet(owner.getUniqueId().toString());
    	String petName = plugin.getSQL().getName(owner.getUniqueId().toString());
    	if( type != null ) {
    		new ReloadPets(plugin, owner, type, petName, plugin.getSQL().getVariant(owner.getUniqueId().toString())).runTaskLater(plugin, 10L);
    	}
    }

    public boolean damageEntity(DamageSource damagesource, float damage)
    {
        if (this.isInvulnerable(damagesource))
        {
            return false;
        }
        if (super.damageEntity(damagesource, damage))
        {
            Entity entity = damagesource.getEntity();
            // super.damageEntity has already applied the damage here, yet the result is false when
            // the source entity is the passenger or the vehicle. Because null equals null, it is
            // also false when the source has no entity and either passenger or vehicle is unset.
            if (this.passenger == entity || this.vehicle == entity)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean r(Entity entity)
    {
        // Damage starts from attribute e. For a living target, the EnchantmentManager.a result for
        // bz() and the target's monster type is added, and knockback is read from this pet.
        // Example: 2.0 plus 1.5 deals 3.5.
        float damage = (float)this.getAttributeInstance(GenericAttributes.e).getValue();
        int knockback = 0;
        if (entity instanceof EntityLiving)
        {
            damage += EnchantmentManager.a(this.bz(), ((EntityLiving)entity).getMonsterType());
            knockback += EnchantmentManager.a(this);
        }
        boolean hit = entity.damageEntity(DamageSource.mobAttack(this), damage);
        if (hit)
        {
            if (knockback > 0)
            {
                // Yaw is in degrees. With knockback 2 the target is pushed 1.0 along the facing
                // direction plus 0.1 upward, and the pet keeps 60% of its own X/Z speed.
                entity.g(-MathHelper.sin(this.yaw * 3.141593F / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.cos(this.yaw * 3.141593F / 180.0F) * knockback * 0.5F);
                this.motX *= 0.6D;
                this.motZ *= 0.6D;
            }
            int fireAspect = EnchantmentManager.getFireAspectEnchantmentLevel(this);

            if (fireAspect > 0)
            {
                // The requested fire duration is the level times 4, so level 2 asks for 8.
                // Listeners may cancel the event or change the duration, and setOnFire receives
                // whatever duration they leave.
                EntityCombustByEntityEvent combustEvent = new EntityCombustByEntityEvent(getBukkitEntity(), entity.getBukkitEntity(), fireAspect * 4);
                Bukkit.getPluginManager().callEvent(combustEvent);

                if (!combustEvent.isCancelled()) {
                    entity.setOnFire(combustEvent.getDuration());
                }
            }
            this.a(this, entity);
        }
        return hit;
    }

    /**
     * Empty, so calls to it change nothing. Subclasses that answer isBaby do so through their own
     * overrides.
     */
    public void setBaby(boolean flag) {}
    /**
     * Runs the empty initDataWatcher after every super.h(), so a subclass override of it executes
     * on each h() call.
     */
    public void h()
    {
        super.h();
        this.initDataWatcher();
    }
    protected void initDataWatcher() {}
}
