/*
 * Stores a single spawn point in config.yml and teleports players to it through commands. onEnable
 * registers the listener, writes default config keys to disk and picks the click sound. onCommand
 * dispatches on the command name: dalranor shows help or reloads, setspawn saves the sender's
 * world and coordinates under spawn, and spawn teleports the sender or a named player. Every reply
 * plays CLICK, so loadSounds must run before any command is handled.
 */
package DalraNor;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DalraNor_2 extends JavaPlugin {
	/**
	 * Captured once at enable; the command handlers call getConfig() directly, so they see the
	 * result of later reloads.
	 */
	FileConfiguration config;
	File con;

	/**
	 * Set by loadSounds during onEnable and played on every command reply.
	 */
	Sound CLICK;
	Sound UI_BUTTON_CLICK;

	public void onEnable() {
		getLogger().info("Better Spawn is Enabled");
		new PlayerListener(this);
		registerConfig();
		// Runs after registerConfig, so the default keys have already been copied and saved.
		config = getConfig();

		loadSounds();

		// Configuration
		con = new File(getDataFolder(), "config.yml");

	}

	// Config
	private void registerConfig() {
		// copyDefaults(true) followed by saveConfig writes any default keys packaged with the
		// plugin into config.yml, creating the file if it does not exist.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	// DISABLE
	public void onDisable() {
		getLogger().info("Better Spawn is Disabled");
	}

	// LOAD SOUNDS: older servers name the sound CLICK, newer ones UI_BUTTON_CLICK
	public void loadSounds() {
		try {
			// Sound.valueOf throws IllegalArgumentException when the server's Sound enum has no
			// constant with this name, which sends control to the fallback name below.
			CLICK = Sound.valueOf("CLICK");

		} catch (IllegalArgumentException e) {
			CLICK = Sound.valueOf("UI_BUTTON_CLICK");

		}
	}

	// commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command-block senders get false, which Bukkit answers with the command's
		// usage message.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		// Names compare case-insensitively; a command matching none of the three names falls
		// through to the final return false.
		if (cmd.getName().equalsIgnoreCase("dalranor")) {

			// INFO
			if (args.length == 0) {

				p.playSound(p.getLocation(), CLICK, 1, 1);
				p.sendMessage(ChatColor.YELLOW + "DalraNor: \n" + "/Setspawn " + ChatColor.WHITE
						+ "- Set The Spawn Location" + ChatColor.YELLOW + "\n" + "/Spawn " + ChatColor.WHITE
						+ "- Teleports You To The Spawn Location" + ChatColor.YELLOW + "\n" + "/Spawn Player"
						+ ChatColor.WHITE + " - Teleports A Player To The Spawn Location " + ChatColor.YELLOW + "\n"
						+ "/Dalranor reload" + ChatColor.WHITE + " - Reload The Configuration File "
						+ ChatColor.WHITE + "\n" + "[ Developed By : Sample_Dev ]");
				return true;
			}
			// Any first argument other than reload leaves this branch and ends at the final return
			// false.
			if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("dalranor.reload")) {
					// reloadConfig rereads config.yml from disk so edits made while the server
					// runs take effect; saveConfig then writes the reloaded values back.
					reloadConfig();
					saveConfig();
					p.playSound(p.getLocation(), CLICK, 1, 1);
					p.sendMessage(ChatColor.YELLOW + "[DalraNor] " + ChatColor.WHITE + "Reloaded Successfully");
					return true;
				}
				if (!sender.hasPermission("dalranor.reload")) {
					p.playSound(p.getLocation(), CLICK, 1, 1);
					p.sendMessage(ChatColor.RED + "You Don't Have A permission To Excute This Command");
					return true;
				}
			}
		}
		// SET SPAWN COMMAND
		if (cmd.getName().equalsIgnoreCase("setspawn")) {
			if (sender instanceof Player) {
				// SET SPAWN
				if (sender.hasPermission("dalranor.set")) {
					p.playSound(p.getLocation(), CLICK, 1, 1);

					// Store the spawn location in the config file
					getConfig().set("spawn.world", p.getLocation().getWorld().getName());
					getConfig().set("spawn.x", p.getLocation().getX());
					getConfig().set("spawn.y", p.getLocation().getY());
					getConfig().set("spawn.z", p.getLocation().getZ());
					saveConfig();

					// MESSAGE
					p.sendMessage(ChatColor.YELLOW + "[DalraNor] " + ChatColor.WHITE
							+ "Spawn Point is Set To This Location ");
					return true;

				}
				if (!sender.hasPermission("dalranor.set")) {
					p.playSound(p.getLocation(), CLICK, 1, 1);
					p.sendMessage(ChatColor.RED + "You Don't Have A permission To Excute This Command");
					return true;
				}

			}
		}

		// SPAWN COMMAND
		if (cmd.getName().equalsIgnoreCase("spawn")) {

			// SPAWN
			if (args.length == 0) {
				p.playSound(p.getLocation(), CLICK, 1, 1);
				// Get Spawn
				if (getConfig().getConfigurationSection("spawn") == null) {
					p.sendMessage(ChatColor.RED + "The Spawn Has Not Been Set!!! ]");
					return true;
				}

				// READ SPAWN LOCATION
				World w = Bukkit.getServer().getWorld(getConfig().getString("spawn.world"));
				double x = getConfig().getDouble("spawn.x");
				double y = getConfig().getDouble("spawn.y");
				double z = getConfig().getDouble("spawn.z");
				p.teleport(new Location(w, x, y, z));

				// ANNOUNCE
				p.playSound(p.getLocation(), CLICK, 1, 1);
				p.sendMessage(ChatColor.YELLOW + "[ You Have Been Teleported To The Spawn ]");
				return true;
			}

			// TELEPORT ANOTHER PLAYER TO SPAWN
			if (args.length > 0) {

				// The lookup runs before the permission check, but its result is used only when
				// the sender holds dalranor.send.
				Player target = Bukkit.getServer().getPlayer(args[0]);

				if (p.hasPermission("dalranor.send")) {
					// TARGET CHECK
					if (target == null) {
						p.playSound(p.getLocation(), CLICK, 1, 1);
						p.sendMessage(ChatColor.RED + "Could not find That Player : " + args[0] + "!");
						return true;
					}
					if (getConfig().getConfigurationSection("spawn") == null) {
						p.sendMessage(ChatColor.RED + "The Spawn Has Not Been Set!!! ]");
						return true;
					}
					// READ SPAWN LOCATION
					World w = Bukkit.getServer().getWorld(getConfig().getString("spawn.world"));
					double x = getConfig().getDouble("spawn.x");
					double y = getConfig().getDouble("spawn.y");
					double z = getConfig().getDouble("spawn.z");
					target.teleport(new Location(w, x, y, z));

					// ANNOUNCE
					p.playSound(p.getLocation(), CLICK, 1, 1);
					// The sender and the target each hear the click and receive their own message.
					target.playSound(target.getLocation(), CLICK, 1, 1);
					p.sendMessage(ChatColor.YELLOW + "[ " + args[0] + " Has Been Teleported To The Spawn ]");
					target.sendMessage(ChatColor.YELLOW + "[ You Have Been Teleported To The Spawn ]");
					return true;
				}
				if (!sender.hasPermission("dalranor.send")) {
					p.playSound(p.getLocation(), CLICK, 1, 1);
					p.sendMessage(ChatColor.RED + "[DalraNor] " + ChatColor.WHITE
							+ " You Don't Have The permission To Telport other players To The Spawn ");
					return true;
				}
			}
		}

		// Reached for unknown commands or unmatched arguments, such as /dalranor foo.
		return false;

	}

}// class
