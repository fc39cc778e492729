package org.bukkit.block;

/**
 * Stand-in for the game server's API: what a block is, such as a chest.
 */
public interface BlockState {
}
