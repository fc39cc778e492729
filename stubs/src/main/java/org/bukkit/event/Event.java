package org.bukkit.event;

/**
 * Stand-in for the game server's API: something that happens on the server, handed to listeners.
 */
public abstract class Event {
}
