// Bukkit server stand-in: loads a plug-in and plays it console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, Object> yml;
	private final JavaPlugin plugin;

	/**
	 * Reads main, name and version from plugin.yml and enables the plug-in at once, whereas
	 * Bukkit's Server is an interface with no such constructor.
	 */
	public Server(ClassLoader loader) throws Exception {
		yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.initialize(this, new PluginDescriptionFile((String) yml.get("name"), (String) yml.get("version")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public boolean run(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("op")) {
			player(words[1]).op = true;
		} else if (words[1].equals("throw")) {
			Location at = new Location(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
			Projectile projectile = words[2].equals("snowball") ? new Snowball(player(words[0]), new World(), at) : new Projectile(player(words[0]), new World(), at);
			pluginManager.callEvent(new ProjectileHitEvent(projectile));
		} else if (((Map<?, ?>) yml.get("commands")).containsKey(words[1].substring(1).toLowerCase())) {
			String label = words[1].substring(1);
			// The console here is an empty CommandSender, not Bukkit's ConsoleCommandSender.
			CommandSender sender = words[0].equals("console") ? new CommandSender() {} : player(words[0]);
			plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length));
		} else {
			System.out.println("Unknown command.");
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && server.run(in.nextLine()));
	}
}
