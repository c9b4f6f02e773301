// Stand-in for Bukkit's ChatColor
package org.bukkit;

/**
 * Only three of Bukkit's colours exist in this stub.
 */
public enum ChatColor {
	RED, YELLOW, WHITE;

	public String toString() {
		return "\u00a7" + "cef".charAt(ordinal());
	}
}
