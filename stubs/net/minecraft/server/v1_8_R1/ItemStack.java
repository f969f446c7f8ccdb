// Stand-in for the 1.8 server (server internals v1_8_R1): a stack of items.
package net.minecraft.server.v1_8_R1;

public class ItemStack {

	private final Item item;
	private final int count;

	public ItemStack(Item item) {
		this.item = item;
		this.count = 1;
	}

	/**
	 * Writes the item and its count into the tag.
	 */
	public NBTTagCompound save(NBTTagCompound tag) {
		tag.put("id", item.name);
		tag.put("Count", (byte) count);
		return tag;
	}
}
