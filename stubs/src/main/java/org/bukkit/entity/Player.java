package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * Stand-in for the game server's API: an online player. It keeps what it was sent, whom it can't
 * see and the inventory it has open, and reports each message and each change of sight to out.
 */
public class Player implements CommandSender {
	
	private final String name;
	private final Set<String> permissions;
	private final Consumer<String> out;
	private final List<String> messages = new ArrayList<>();
	private final Set<Player> hidden = new HashSet<>();
	private Inventory openInventory;
	
	public Player(String name, Set<String> permissions, Consumer<String> out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}
	
	public String getName() {
		return name;
	}
	
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		out.accept(name + ": " + message);
	}
	
	public List<String> getMessages() {
		return messages;
	}
	
	/** A player can't hide themselves. */
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player))
			out.accept(name + " no longer sees " + player.getName());
	}
	
	public void showPlayer(Player player) {
		if (hidden.remove(player))
			out.accept(name + " sees " + player.getName());
	}
	
	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}
	
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
	
	public Inventory getOpenInventory() {
		return openInventory;
	}
}
