// Stand-in for Bukkit's FileConfiguration
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;

/**
 * Adds nothing in this stub, unlike Bukkit's, which loads and saves files.
 */
public class FileConfiguration extends MemoryConfiguration {
}
