import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import me.telrobex.Pets;
import me.telrobex.PetsSQL;

import net.minecraft.server.v1_8_R1.Entity;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;

/**
 * Plays the server's part: starts the stand-in server in a fresh folder (the working folder, with
 * plugins/), loads the plugin, and lets a player make a cow pet, quit and join again. What the
 * plugin shows the player is printed as it happens.
 */
public class PetsExample {

	public static void main(String[] args) throws Exception {
		File plugins = new File("plugins");
		if (plugins.exists())
			try (Stream<java.nio.file.Path> files = Files.walk(plugins.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		Server server = Server.start();
		PetsSQL sql = ((Pets) server.getPlugin()).getSQL();

		CraftPlayer steve = server.join("Steve");
		steve.addPermission("pets.cow");
		System.out.println("> Steve types /pets");
		server.dispatchCommand(steve, "pets");
		System.out.println("> Steve clicks the cow egg");
		steve.click(0);
		System.out.println("> Steve keeps the default name");
		steve.click(0);
		System.out.println("> Steve clicks Create");
		steve.click(0);
		printPets(server);
		String uuid = steve.getUniqueId().toString();
		System.out.println("stored for Steve: type " + sql.getPet(uuid) + ", name " + sql.getName(uuid) + ", variant " + sql.getVariant(uuid));

		System.out.println("> Steve quits");
		server.quit(steve);
		printPets(server);
		System.out.println("> Steve joins again, and 50 ticks pass");
		server.join("Steve");
		server.tick(50);
		printPets(server);
	}

	private static void printPets(Server server) {
		System.out.println("pets alive in the world:");
		for (Entity pet : server.getWorld().getHandle().entityList)
			if (pet.isAlive())
				System.out.println("  " + pet);
	}
}
