/*
 * Sends joining players to the spawn saved in the plugin config, if one has been set. The
 * constructor registers the listener itself, so creating an instance is enough to start handling
 * joins.
 */
package DalraNor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {
	DalraNor_2 plugin;

	public PlayerListener(DalraNor_2 plugin) {
		this.plugin = plugin;
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// SEND A JOINING PLAYER TO THE SPAWN
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// A missing spawn section means no spawn was set, so the player stays where they joined.
		if (plugin.getConfig().getConfigurationSection("spawn") != null) {
			// Only the world and coordinates are read, and a coordinate key absent from the
			// section reads as 0.
			event.getPlayer().teleport(new Location(
					Bukkit.getServer().getWorld(plugin.getConfig().getString("spawn.world")),
					plugin.getConfig().getDouble("spawn.x"), plugin.getConfig().getDouble("spawn.y"),
					plugin.getConfig().getDouble("spawn.z")));
		}
	}
}
