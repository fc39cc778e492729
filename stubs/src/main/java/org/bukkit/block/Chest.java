package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

/**
 * Stand-in for the game server's API: a chest block, holding its own inventory.
 */
public interface Chest extends BlockState, InventoryHolder {
}
