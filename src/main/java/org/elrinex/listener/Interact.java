/*
 * Cancels every interaction event of a player in Main's no-interact list, which the interact
 * option of the effects command toggles.
 */
package org.elrinex.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.elrinex.system.Main;

public class Interact implements Listener {
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		if (Main.getInstance().getNoInteractList().contains(p)) {
			
			e.setCancelled(true);
			
		}
		
	}

}
