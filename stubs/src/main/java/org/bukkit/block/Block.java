package org.bukkit.block;

/**
 * Stand-in for the game server's API: a block in the world, with its state.
 */
public class Block {
	
	private final BlockState state;
	
	public Block(BlockState state) {
		this.state = state;
	}
	
	public BlockState getState() {
		return state;
	}
}
