package org.bukkit;

/**
 * Stand-in for the game server's API: the kinds of items that the stand-in server's chest holds.
 */
public enum Material {
	BREAD, DIAMOND
}
