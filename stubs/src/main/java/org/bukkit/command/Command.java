package org.bukkit.command;

/**
 * Stand-in for the game server's API: a command that a sender can type.
 */
public abstract class Command {
}
