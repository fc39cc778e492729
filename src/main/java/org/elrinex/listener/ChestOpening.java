package org.elrinex.listener;

import org.bukkit.Bukkit;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.elrinex.system.Main;

public class ChestOpening implements Listener {
	
	@EventHandler
	public void onChestOpening(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		// A listed player gets a copy of the chest's inventory instead of the chest itself, so the
		// others see no chest opening.
		if (Main.getInstance().getNoVisibleChestOpeningList().contains(p) && e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Chest) {
			
			Inventory chest = ((Chest) e.getClickedBlock().getState()).getInventory();
			
			e.setCancelled(true);
			
			Inventory copy = Bukkit.createInventory(null, chest.getSize());
			copy.setContents(chest.getContents());
			
			p.openInventory(copy);
			
		}
		
	}

}
