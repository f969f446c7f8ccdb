// Stand-in for the 1.8 server (Bukkit API): a server in the working folder, with plugins/ and one
// world. It loads the plugin that plugin.yml names, dispatches its commands, runs its tasks and
// ticks the world. The host calls start, join, quit, dispatchCommand and tick.
package org.bukkit;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R1.EntityPlayer;
import net.minecraft.server.v1_8_R1.World;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final List<SimpleEntry<Long, Runnable>> tasks = new ArrayList<>();
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;
	private long currentTick;

	/**
	 * Starts a server in the working folder and loads the plugin named by plugin.yml on the class
	 * path: onLoad, then onEnable.
	 */
	@SuppressWarnings("unchecked")
	public static Server start() throws ReflectiveOperationException {
		Server server = new Server();
		Bukkit.server = server;
		new File("plugins").mkdirs();
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		server.commands = (Map<String, Map<String, String>>) yml.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.init(server, new PluginDescriptionFile((String) yml.get("name")));
		server.plugin.onLoad();
		server.plugin.onEnable();
		return server;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public CraftWorld getWorld() {
		return world.getWorld();
	}

	/**
	 * Runs a command line such as "pets" for the sender. When the plugin answers false, the sender
	 * gets the command's usage from plugin.yml.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(words[0])) {
				if (!plugin.onCommand(sender, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length)))
					sender.sendMessage(command.getValue().get("usage").replace("<command>", words[0]));
				return true;
			}
		}
		return false;
	}

	/**
	 * A player joins, standing on the ground at the spawn point. His UUID comes from his name, as
	 * on a server in offline mode, so he is the same player when he joins again.
	 */
	public CraftPlayer join(String name) {
		EntityPlayer handle = new EntityPlayer(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		handle.setLocation(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		pluginManager.callEvent(new PlayerJoinEvent(handle.getBukkitEntity()));
		return handle.getBukkitEntity();
	}

	public void quit(CraftPlayer player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
	}

	public void runTaskLater(Runnable task, long delay) {
		tasks.add(new SimpleEntry<>(currentTick + delay, task));
	}

	/**
	 * Advances the server: each tick runs the tasks that are due, then ticks the world.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (SimpleEntry<Long, Runnable> task : new ArrayList<>(tasks)) {
				if (task.getKey() <= currentTick) {
					tasks.remove(task);
					task.getValue().run();
				}
			}
			world.tick();
		}
	}
}
