// Stand-in for the 1.8 server (server internals v1_8_R1): the enchantments of what an entity holds. The
// stand-in's entities hold nothing enchanted, so every level is 0.
package net.minecraft.server.v1_8_R1;

public class EnchantmentManager {

	/**
	 * Extra damage of the item against that kind of mob.
	 */
	public static float a(ItemStack item, EnumMonsterType type) {
		return 0.0F;
	}

	/**
	 * Knockback level of the held item.
	 */
	public static int a(EntityLiving entity) {
		return 0;
	}

	public static int getFireAspectEnchantmentLevel(EntityLiving entity) {
		return 0;
	}
}
