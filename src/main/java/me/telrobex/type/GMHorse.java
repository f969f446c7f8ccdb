/*
 * Builds a horse pet whose sound names depend on a numeric type. The type defaults to 0 and is
 * changed only through setType after construction. Unlike the chicken, cow and ocelot pets, it
 * neither locks its age nor overrides isBaby, but it registers the same goals and the eight target
 * classes used by the cow and ocelot. Its step handler takes the volume from the block stepped on,
 * uses the snow layer's sound when one lies above, and sometimes adds a breathing sound.
 */
package me.telrobex.type;

import me.telrobex.Pets;
import me.telrobex.goals.PetGoalFollowOwner;

import net.minecraft.server.v1_8_R1.Block;
import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.Blocks;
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
import net.minecraft.server.v1_8_R1.StepSound;
import net.minecraft.server.v1_8_R1.World;

import org.bukkit.entity.Player;

public class GMHorse extends GMEntityTameableAnimal 
{
    private Player owner;
    private Pets plugin;
    /**
     * Read by z, bn and bo. 4 selects skeleton sounds, 3 zombie sounds, 1 or 2 donkey sounds; any
     * other value, including the default 0, gives the plain horse sounds.
     */
    private int type = 0;

    public GMHorse(Pets pl, World world, Player player)
    {
        // No ageLocked or setAgeRaw call here, unlike the chicken, cow and ocelot constructors.
        super(pl, world, player, "horse");
        plugin = pl;
        owner = player;
        this.a(0.9F, 1.3F);
        ((Navigation)this.getNavigation()).a(true);
        this.goalSelector.a(0, new PathfinderGoalFloat(this));
        this.goalSelector.a(1, new PathfinderGoalMeleeAttack(this, 1.5D, true));
        this.goalSelector.a(2, new PetGoalFollowOwner(this, 1.5D, 5.0F, 3.0F));
        this.goalSelector.a(2, new PathfinderGoalLookAtPlayer(this, EntityHuman.class, 6.0F));
        this.goalSelector.a(3, new PathfinderGoalRandomLookaround(this));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityCreeper.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityEndermite.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySilverfish.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySkeleton.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityWitch.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityWither.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntityZombie.class, false));
        this.targetSelector.a(1, new PathfinderGoalNearestAttackableTarget(this, EntitySlime.class, false));
    }

    protected void aW()
    {
        super.aW();
        this.getAttributeInstance(GenericAttributes.maxHealth).setValue(10);
        this.getAttributeInstance(GenericAttributes.d).setValue(0.2000000029802322D);
    }

    protected String z()
    {
        // Example: with type 2 the skeleton and zombie tests fail and the donkey test matches,
        // giving mob.horse.donkey.idle. Type 5 falls through to mob.horse.idle.
        return type == 4 ? "mob.horse.skeleton.idle" : type == 3 ? "mob.horse.zombie.idle" : (type == 1 || type == 2 ? "mob.horse.donkey.idle" : "mob.horse.idle");
    }

    protected String bn()
    {
        // Same branching as z, with hit names in place of idle names.
        return type == 4 ? "mob.horse.skeleton.hit" : type == 3 ? "mob.horse.zombie.hit" : (type == 1 || type == 2 ? "mob.horse.donkey.hit" : "mob.horse.hit");
    }

    protected String bo()
    {
        // Same branching again, returning the death variant for each type group.
        return type == 4 ? "mob.horse.skeleton.death" : type == 3 ? "mob.horse.zombie.death" : (type == 1 || type == 2 ? "mob.horse.donkey.death" : "mob.horse.death");
    }

    protected void a(BlockPosition blockposition, Block block)
    {
        StepSound stepsound = block.stepSound;
        // The block one above the given position is checked, so a snow layer on top replaces the
        // stepped-on block's step sound.
        if (this.world.getType(blockposition.up()).getBlock() == Blocks.SNOW_LAYER)
        {
            stepsound = Blocks.SNOW_LAYER.stepSound;
        }
        // Liquid blocks produce no sound at all, neither gallop nor breath.
        if (!block.getMaterial().isLiquid())
        {
            // Volume is the step sound's first volume times 0.15. getVolume2 is passed through
            // unchanged as the last argument.
            makeSound("mob.horse.gallop", stepsound.getVolume1() * 0.15F, stepsound.getVolume2());
            // nextInt(10) returns 0 to 9, so about one step in ten adds a breath at 0.6 of the
            // same first volume.
            if (this.random.nextInt(10) == 0)
            {
            	makeSound("mob.horse.breathe", stepsound.getVolume1() * 0.6F, stepsound.getVolume2());
            }
        }
    }

    protected float bA()
    {
        return 0.8F;
    }

    public GMHorse b(EntityAgeable entityageable)
    {
        // The copy starts at type 0, since setType is not called on it, and so uses plain horse
        // sounds until set.
        return new GMHorse(this.plugin, this.world, this.owner);
    }

    public EntityAgeable createChild(EntityAgeable entityageable)
    {
        return this.b(entityageable);
    }

	/**
	 * No range check. The new value is used by the next call to z, bn or bo.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
