/*
 * Defines a rabbit pet on the tameable-animal base, bound to a plugin and owning player, with
 * rabbit sounds, same-owner children and a byte variant kept in data watcher index 18.
 */
package me.telrobex.type;

import me.telrobex.Pets;

import net.minecraft.server.v1_8_R1.Block;
import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.EntityAgeable;
import net.minecraft.server.v1_8_R1.World;

import org.bukkit.entity.Player;

public class GMRabbit extends GMEntityTameableAnimal{
	private Player owner;
	private Pets plugin;

	public GMRabbit(Pets instance, World world, Player player) {
		super(instance, world, player, "rabbit");
		plugin = instance;
		owner = player;
	}

	protected String z() {
		return "mob.rabbit.idle";
	}

	protected String bn() {
		return "mob.rabbit.hurt";
	}

	protected String bo() {
		return "mob.rabbit.death";
	}

	protected void a(BlockPosition blockposition, Block block) {
		this.makeSound("mob.rabbit.hop", 0.15F, 1.0F);
	}

	/**
	 * The partner is ignored; the child gets this rabbit's plugin, world and owner.
	 */
	public GMRabbit b(EntityAgeable entityageable) {
		return new GMRabbit(plugin, world, owner);
	}

	public EntityAgeable createChild(EntityAgeable ea) {
		return this.b(ea);
	}

	protected void initDataWatcher() {
		super.initDataWatcher();
		// Registers index 18 with default 0 so setVariant has an entry to update.
		this.datawatcher.a(18, Byte.valueOf((byte) 0));
	}
	
	public void setVariant(int variant) {
		// The int is cast to byte, so values outside -128 to 127 wrap.
		this.datawatcher.watch(18, (byte)variant);
	}

}
