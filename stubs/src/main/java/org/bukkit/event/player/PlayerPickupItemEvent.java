package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Stand-in for the game server's API: a player picks an item up; cancelled, it stays on the ground.
 */
public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {
	
	private boolean cancelled;
	
	public PlayerPickupItemEvent(Player player) {
		super(player);
	}
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
