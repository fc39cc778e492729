package org.bukkit;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the game server's API, not the real one: the running server's players and plug-ins.
 */
public final class Bukkit {
	
	static Server server;
	
	public static Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(server.players);
	}
	
	public static Player getPlayerExact(String name) {
		for (Player player : server.players)
			if (player.getName().equalsIgnoreCase(name))
				return player;
		return null;
	}
	
	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
	
	/**
	 * The owner is ignored here. In Bukkit it becomes the new inventory's holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size) {
		return new Inventory(size);
	}
}
