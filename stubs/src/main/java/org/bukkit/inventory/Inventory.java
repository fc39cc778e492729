package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Stand-in for the game server's API: a fixed number of slots, each empty (null) or holding items.
 */
public class Inventory {
	
	private ItemStack[] contents;
	
	public Inventory(int size) {
		contents = new ItemStack[size];
	}
	
	public int getSize() {
		return contents.length;
	}
	
	public ItemStack[] getContents() {
		return contents.clone();
	}
	
	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, contents.length);
	}
}
