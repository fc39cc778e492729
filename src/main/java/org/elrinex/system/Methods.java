/*
 * Builds chat output for the effects feature, reading the prefix and texts from the plugin config
 * through Main's static instance. Every config key read here must exist, because each result has
 * replace called on it directly. sendEffectStatus reports one player's state from Main's three
 * lists, and sendEffectsList prints the effect names followed by tip lines.
 */
package org.elrinex.system;

import org.bukkit.entity.Player;

public class Methods {
	
	public void sendEffectStatus(Player p){
		p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§")+" §6Effects:");
		
		// Being in the no-pickup list means pickup is disabled for this player; the interact check
		// below works the same way.
		if(Main.getInstance().getNoPickupList().contains(p))
			p.sendMessage("§8× §9Pickup §8» §c§lDISABLED");
		else
			p.sendMessage("§8× §9Pickup §8» §a§lENABLED");
		
		if(Main.getInstance().getNoInteractList().contains(p))
			p.sendMessage("§8× §9Interact §8» §c§lDISABLED");
		else
			p.sendMessage("§8× §9Interact §8» §a§lENABLED");
		
		// The check is inverted here, because being in this list means SilentChest is turned on.
		if(!Main.getInstance().getNoVisibleChestOpeningList().contains(p))
			p.sendMessage("§8× §9SilentChest §8» §c§lDISABLED");
		else
			p.sendMessage("§8× §9SilentChest §8» §a§lENABLED");
		
	}
	
	public void sendEffectsList(Player p){
		// Both replace and replaceAll swap every '&' for '§' here, since '&' has no special
		// meaning as a regex; for example "&6List" becomes "§6List".
		p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§")+" "+Main.getInstance().getConfig().getString("Messages.Effects.List").replaceAll("&", "§"));
		p.sendMessage("§8× §9Pickup");
		p.sendMessage("§8× §9Interact");
		p.sendMessage("§8× §9Silentchest");
		p.sendMessage("§a");
		p.sendMessage(Main.getInstance().getConfig().getString("Messages.Tip.Announcement").replaceAll("&", "§"));
		p.sendMessage(Main.getInstance().getConfig().getString("Messages.Tip.1").replaceAll("&", "§"));
		p.sendMessage(Main.getInstance().getConfig().getString("Messages.Tip.2").replaceAll("&", "§"));
		p.sendMessage(Main.getInstance().getConfig().getString("Messages.Tip.3").replaceAll("&", "§"));
	}
}
