package org.elrinex.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.elrinex.system.Main;

public class JoinQuit implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		// A joining holder of vanish.use is vanished automatically.
		if (p.hasPermission("vanish.use")) {
			
			Main.getInstance().getVanishedList().add(p);
			
			p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Self.On").replace("&", "§"));
			
		}
		
		for (Player all : Bukkit.getOnlinePlayers()) {
			
			if (p.hasPermission("vanish.use")) {
				
				if (!all.hasPermission("vanish.use")) {
					
					all.hidePlayer(p);
					
				}
				
			} else {
				
				// A joining player without the permission has every vanished player hidden from them,
				// also one without the permission whom a holder of vanish.other vanished.
				if (Main.getInstance().getVanishedList().contains(all)) {
					
					p.hidePlayer(all);
					
				}
				
			}
			
		}
		
	}

}
