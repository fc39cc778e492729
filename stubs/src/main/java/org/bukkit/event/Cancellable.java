package org.bukkit.event;

/**
 * Stand-in for the game server's API: an event whose default action the server skips when cancelled.
 */
public interface Cancellable {
	
	boolean isCancelled();
	
	void setCancelled(boolean cancel);
}
