package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for the game server's API: fired once the player is among the online players.
 */
public class PlayerJoinEvent extends PlayerEvent {
	
	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
