/*
 * Builds a chicken pet whose whole setup happens in its constructor: it fixes the age, registers
 * the shared goals (floating, melee attack, following the owner through PetGoalFollowOwner,
 * looking at players, looking around) and target searches for seven hostile entity classes.
 * Ownership checks, damage handling and the melee hit come from GMEntityTameableAnimal. This class
 * supplies attribute values, chicken sound names, and the copy that b and createChild return.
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

public class GMChicken extends GMEntityTameableAnimal
{
    /**
     * Private copies of the constructor arguments, separate from the superclass's own private
     * fields, so that b can hand the same plugin and owner to a new GMChicken.
     */
    private Player owner;
    private Pets plugin;

    public GMChicken(Pets pl, World world, Player player)
    {
        super(pl, world, player, "chicken");
        this.plugin = pl;
        this.owner = player;
        // The age counter is locked at -2400, but isBaby below returns true no matter what that
        // counter holds.
        this.ageLocked = true;
        this.setAgeRaw(-2400);
        this.a(0.4F, 0.7F);
        ((Navigation)this.getNavigation()).a(true);
        this.goalSelector.a(0, new PathfinderGoalFloat(this));
        // Goals get the numbers 0 to 3. The follow-owner and look-at-player goals share 2, and
        // every target search below shares 1.
        this.goalSelector.a(1, new PathfinderGoalMeleeAttack(this, 1.5D, true));
        this.goalSelector.a(2, new PetGoalFollowOwner(this, 1.5D, 5.0F, 3.0F));
        this.goalSelector.a(2, new PathfinderGoalLookAtPlayer(this, EntityHuman.class, 6.0F));
        this.goalSelector.a(3, new PathfinderGoalRandomLookaround(this));
        // Every search passes false as its last argument. The list covers seven classes and,
        // unlike the cow, horse and ocelot pets, leaves out EntitySlime.
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityCreeper.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityEndermite.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySilverfish.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySkeleton.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityWitch.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityWither.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityZombie.class, false));
    }

    protected void aW()
    {
        // The superclass runs first, so the two values here are set after it: maxHealth becomes 10
        // and GenericAttributes.d gets the double form of the float 0.2F.
        super.aW();
        this.getAttributeInstance(GenericAttributes.maxHealth).setValue(10);
        this.getAttributeInstance(GenericAttributes.d).setValue(0.2000000029802322D);
    }

    protected String z()
    {
        return "mob.chicken.say";
    }

    protected String bn()
    {
        return "mob.chicken.hurt";
    }

    protected String bo()
    {
        return "mob.chicken.hurt";
    }

    protected void a(BlockPosition blockposition, Block block)
    {
        // Both parameters are ignored, so every step plays the same sound name with the fixed
        // arguments 0.15F and 1.0F.
        this.makeSound("mob.chicken.step", 0.15F, 1.0F);
    }

    protected float bA()
    {
        return 0.4F;
    }

    public GMChicken b(EntityAgeable entityageable)
    {
        // The partner argument is ignored. The copy gets this pet's plugin, world and owner, so it
        // goes through the same constructor setup.
        return new GMChicken(this.plugin, this.world, this.owner);
    }

    public EntityAgeable createChild(EntityAgeable entityageable)
    {
        // Delegates to b, so both entry points yield a GMChicken bound to the same owner.
        return this.b(entityageable);
    }

    public boolean isBaby()
    {
        return true;
    }
}
