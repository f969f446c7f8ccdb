/*
 * A pet zombie pigman on the 1.8 server internals. The constructor sizes it and fills goalSelector
 * with movement goals and targetSelector with the mobs it hunts, and aW sets health and speed
 * after the parent's. Unlike the pig, sheep and wolf pets, nothing here locks an age or forces
 * isBaby; only setBaby writes the baby state.
 */
package me.telrobex.type;

import me.telrobex.Pets;
import me.telrobex.goals.PetGoalFollowOwner;

import net.minecraft.server.v1_8_R1.Block;
import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.EntityAgeable;
import net.minecraft.server.v1_8_R1.EntityCreeper;
import net.minecraft.server.v1_8_R1.EntityEndermite;
import net.minecraft.server.v1_8_R1.EntityHuman;
import net.minecraft.server.v1_8_R1.EntitySilverfish;
import net.minecraft.server.v1_8_R1.EntitySkeleton;
import net.minecraft.server.v1_8_R1.EntitySlime;
import net.minecraft.server.v1_8_R1.EntityWitch;
import net.minecraft.server.v1_8_R1.EntityWither;
import net.minecraft.server.v1_8_R1.EntityZombie;
import net.minecraft.server.v1_8_R1.GenericAttributes;
import net.minecraft.server.v1_8_R1.Navigation;
import net.minecraft.server.v1_8_R1.PathfinderGoalFloat;
import net.minecraft.server.v1_8_R1.PathfinderGoalLookAtPlayer;
import net.minecraft.server.v1_8_R1.PathfinderGoalMeleeAttack;
import net.minecraft.server.v1_8_R1.PathfinderGoalNearestAttackableTarget;
import net.minecraft.server.v1_8_R1.PathfinderGoalRandomLookaround;
import net.minecraft.server.v1_8_R1.World;

import org.bukkit.entity.Player;

/**
 * Pet zombie pigman that fights hostile mobs near its owner. Like the zombie pet, it is made a baby
 * through setBaby.
 */
public class GMPigman extends GMEntityTameableAnimal
{
	
	private Player owner;
	private Pets plugin;
  
	@SuppressWarnings("unchecked")
	public GMPigman(Pets plugin, World world, Player owner)
	{
		super(plugin, world, owner, "pigman");
		this.plugin = plugin;
		this.owner = owner;
		// Hit box 0.9 wide and 1.3 high, the size the other pet types use too.
		this.a(0.9F, 1.3F);
		((Navigation) this.getNavigation()).a(true);
		this.goalSelector.a(0, new PathfinderGoalFloat(this));
		// 1.5 is the speed multiplier while chasing, and true lets the attack keep after a target
		// it can no longer see.
		this.goalSelector.a(1, new PathfinderGoalMeleeAttack(this, 1.5D, true));
		// Following shares priority 2 with looking at any player within 6 blocks.
		this.goalSelector.a(2, new PetGoalFollowOwner(this, 1.5D, 5.0F, 3.0F));
		this.goalSelector.a(2, new PathfinderGoalLookAtPlayer(this, EntityHuman.class, 6.0F));
		this.goalSelector.a(3, new PathfinderGoalRandomLookaround(this));
		// false means the target need not be in sight. The zombie entry also covers wild zombie
		// pigmen, which are zombies to the server.
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityCreeper.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityEndermite.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySilverfish.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySkeleton.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityWitch.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityWither.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityZombie.class, false));
		this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySlime.class, false));
	}
	
    @Override
    protected void aW() 
	{
        super.aW();
        // 10 health is five hearts, set after super.aW() so it replaces the parent's value.
        getAttributeInstance(GenericAttributes.maxHealth).setValue(10.0D);
        // d is movement speed; the value is 0.2F widened to a double.
        getAttributeInstance(GenericAttributes.d).setValue(0.2000000029802322D);
	}
		
	/**
     * Returns the sound this mob makes while it's alive.
     */
    protected String z() {
        return "mob.zombiepig.zpig";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String bn() {
        return "mob.zombiepig.zpighurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String bo() {
        return "mob.zombiepig.zpigdeath";
    }
    
    /**
     * Uses the zombie step sound at volume 0.15, whatever block is stepped on.
     */
    protected void a(BlockPosition blockposition, Block block) {
        this.makeSound("mob.zombie.step", 0.15f, 1.0f);
    }

	protected float bA() {
		return 0.4F;
	}

	/**
	 * Returns a new GMPigman with the same plugin, world and owner.
	 * 
	 * @param entityageable The parameters are not used actively.
	 * @return Returns a new GMPigman
	 */
	public GMPigman b(EntityAgeable entityageable) {
    	// The mate is ignored; only this pet's own fields are copied.
    	return new GMPigman(this.plugin, this.world, this.owner);
    }

	/**
	 * Breeding hook; the child is always a new GMPigman.
	 */
	public EntityAgeable createChild(EntityAgeable entityageable) {
		return b(entityageable);
	}
	
	/**
	 * Only writes index 12, where zombies keep their baby flag, as byte 1 or 0; no age is changed.
	 * The index must be registered on the data watcher beforehand, since watch only changes an
	 * existing entry.
	 */
	@Override
	public void setBaby(boolean value) {
		this.getDataWatcher().watch(12, Byte.valueOf((byte) (value ? 1 : 0)));
	}
	
}
