package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for the game server's API: an amount of one kind of item, in one slot.
 */
public record ItemStack(Material type, int amount) {
}
