// Stand-in for the 1.8 server (server internals v1_8_R1): a player on the server, whose Bukkit face is a
// CraftPlayer. What is sent to him goes to that CraftPlayer.
package net.minecraft.server.v1_8_R1;

import java.util.UUID;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;

public class EntityPlayer extends EntityHuman {

	/**
	 * The sign whose editor the player has open.
	 */
	public TileEntitySign openSign;

	public EntityPlayer(World world, String name, UUID uuid) {
		super(world);
		this.name = name;
		this.uniqueID = uuid;
		this.onGround = true;
		this.bukkitEntity = new CraftPlayer(this);
	}

	@Override
	public CraftPlayer getBukkitEntity() {
		return (CraftPlayer) bukkitEntity;
	}

	public void sendMessage(IChatBaseComponent component) {
		getBukkitEntity().sendMessage(component.getText());
	}

	public void openSign(TileEntitySign sign) {
		openSign = sign;
		System.out.println("[" + name + " edits the sign at " + sign.position + "]");
	}
}
