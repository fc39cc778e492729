package org.bukkit.inventory;

/**
 * Stand-in for the game server's API: something that holds an inventory, such as a chest.
 */
public interface InventoryHolder {
	
	Inventory getInventory();
}
