// Stand-in for a Minecraft server and its console
package org.bukkit;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
	YamlConfiguration description = YamlConfiguration
			.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
	PluginManager pluginManager = new PluginManager();
	Map<String, Player> players = new HashMap<>();
	JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	/**
	 * Any name yields a world in this stub, whereas Bukkit returns null for a world that does not
	 * exist.
	 */
	public World getWorld(String name) {
		return new World(name);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name, String world, String x, String y, String z, String... permissions)
			throws Exception {
		Player player = new Player(name, new Location(getWorld(world), Double.parseDouble(x), Double.parseDouble(y),
				Double.parseDouble(z)), permissions);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void dispatch(CommandSender sender, String command, String... args) {
		if (description.contains("commands." + command)) {
			plugin.onCommand(sender, new Command(command), command, args);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().split(" ");
			if (words[0].equals("join")) {
				server.join(words[1], words[2], words[3], words[4], words[5], Arrays.copyOfRange(words, 6, words.length));
			} else if (words.length > 1) {
				server.dispatch(words[0].equals("console") ? server : server.getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		server.plugin.onDisable();
	}
}
