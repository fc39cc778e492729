package org.bukkit.event.block;

/**
 * Stand-in for the game server's API: what a player's click was.
 */
public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
