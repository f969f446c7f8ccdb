/*
 * Pathfinding goal that makes a pet chase its owner. a() starts it once the owner exists and is at
 * least start away, and b() keeps it running while navigation is active and the pet is beyond
 * stop; both compare h() against squared thresholds. c() saves a navigation flag and forces it on,
 * and d() stops navigation and restores the flag, so the two bracket each run. e() faces the
 * owner, teleports when far, and otherwise repaths.
 */
package me.telrobex.goals;

import me.telrobex.type.GMEntityTameableAnimal;

import net.minecraft.server.v1_8_R1.EntityLiving;
import net.minecraft.server.v1_8_R1.Navigation;
import net.minecraft.server.v1_8_R1.NavigationAbstract;
import net.minecraft.server.v1_8_R1.PathfinderGoal;

public class PetGoalFollowOwner extends PathfinderGoal {
	// references
	private GMEntityTameableAnimal pet;
	private EntityLiving owner;
	private double speed;
	private NavigationAbstract nav;

	// variables
	private int timer;
	private float stop, start;
	
	// navigation flag saved when the goal starts
	private boolean savedNavFlag;
	
	// end

	// Constructor
	public PetGoalFollowOwner(final GMEntityTameableAnimal pet, final double speed, final float start, final float stop) {
		this.pet = pet;
		this.start = start;
		this.stop = stop;
		this.speed = speed;
		this.nav = pet.getNavigation();
		this.a(3);
	}

	// end

	public boolean a() {
		owner = pet.getOwner();
		if (owner == null)
			return false;
		else if (pet.h(owner) < start * start)
			return false;
		else
			return true;
	}

	public boolean b() {
		return !nav.m() && pet.h(owner) > stop * stop;
	}

	public void c() {
		timer = 0;
		this.savedNavFlag = ((Navigation)pet.getNavigation()).e();
		((Navigation)pet.getNavigation()).a(true);
	}

	public void d() {
		owner = null;
		nav.n();
		((Navigation)pet.getNavigation()).a(this.savedNavFlag);
	}

	public void e() {
		this.pet.getControllerLook().a(this.owner, 10.0F, pet.bP());

		// 124 is compared as a squared distance, so the teleport kicks in at roughly 11.1 blocks.
		if (pet.h(owner) > 124.0 && owner.onGround) {
			pet.teleportToOwner();
			return;
		}

		// reduces frequency of calculation
		if (--timer > 0)
			return;
		// c() zeroes timer, so the first call paths at once (--timer gives -1); after that, only
		// every tenth call repaths.
		timer = 10;

		this.nav.a(this.owner, this.speed);
	}

}
