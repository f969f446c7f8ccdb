// Stand-in for the 1.8 server (server internals v1_8_R1): the entity classes with their names and ids.
// The maps are declared in this order: name to class, class to name, id to class, class to id,
// name to id.
package net.minecraft.server.v1_8_R1;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {

	public static final Map<String, Class<? extends Entity>> nameToClass = new HashMap<>();
	public static final Map<Class<? extends Entity>, String> classToName = new HashMap<>();
	public static final Map<Integer, Class<? extends Entity>> idToClass = new HashMap<>();
	public static final Map<Class<? extends Entity>, Integer> classToId = new HashMap<>();
	public static final Map<String, Integer> nameToId = new HashMap<>();

	static {
		register(EntityCreeper.class, "Creeper", 50);
		register(EntitySkeleton.class, "Skeleton", 51);
		register(EntityZombie.class, "Zombie", 54);
		register(EntitySlime.class, "Slime", 55);
		register(EntitySilverfish.class, "Silverfish", 60);
		register(EntityWither.class, "Wither", 64);
		register(EntityWitch.class, "Witch", 66);
		register(EntityEndermite.class, "Endermite", 67);
	}

	private static void register(Class<? extends Entity> type, String name, int id) {
		nameToClass.put(name, type);
		classToName.put(type, name);
		idToClass.put(id, type);
		classToId.put(type, id);
		nameToId.put(name, id);
	}
}
