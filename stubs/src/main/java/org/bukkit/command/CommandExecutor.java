package org.bukkit.command;

/**
 * Stand-in for the game server's API: runs a typed command; label is the name or alias typed.
 */
public interface CommandExecutor {
	
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
