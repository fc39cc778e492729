package org.elrinex.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.elrinex.system.Main;

public class Pickup implements Listener {
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		
		Player p = e.getPlayer();
		
		// A listed player has pickup turned off, so the item stays on the ground.
		if (Main.getInstance().getNoPickupList().contains(p)) {
			
			e.setCancelled(true);
			
		}
		
	}

}
