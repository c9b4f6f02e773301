// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	FileConfiguration configuration;
	File file = new File(getDataFolder(), "config.yml");

	{
		reloadConfig();
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	/**
	 * Named after the class in this stub, whereas Bukkit names the folder after the plugin name in
	 * plugin.yml.
	 */
	public File getDataFolder() {
		return new File("plugins", getClass().getSimpleName());
	}

	public FileConfiguration getConfig() {
		return configuration;
	}

	public void reloadConfig() {
		configuration = new FileConfiguration();
		if (file.exists()) {
			YamlConfiguration.loadConfiguration(file).getValues(false).forEach(configuration::set);
		}
	}

	public void saveConfig() {
		YamlConfiguration yaml = new YamlConfiguration();
		getConfig().getValues(false).forEach(yaml::set);
		getDataFolder().mkdirs();
		try {
			yaml.save(file);
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}
}
