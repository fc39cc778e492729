/*
 * Lets a player holding vanish.effects toggle their own membership in three player lists kept by
 * Main: no-pickup, no-interact and silent chest. A player absent from a list is added and a
 * present one removed, and a prefixed config message reports the new state with %module% filled
 * in; status and list hand off to the Methods helper. The method returns true in every path, so
 * Bukkit never shows the plugin.yml usage.
 */
package org.elrinex.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.elrinex.system.Main;
import org.elrinex.system.Methods;

public class COMMAND_effect implements CommandExecutor {
	
	Methods methods = new Methods();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		/*
		 * 
		 * Checks if the Sender is a Player
		 * 
		 */
		if (!(sender instanceof Player)) {
			
			// Console senders stop here because the lists below hold Player objects.
			sender.sendMessage(Main.getInstance().getConfig().getString("Messages.NotPlayer").replace("&", "§"));
			
			return true;
			
		}
		
		/*
		 * 
		 * Definitions
		 * 
		 */
		Player p = (Player) sender;
		// Usage text put into Messages.PleaseType when the argument is missing, extra or unknown.
		String cmd = "/effects <pickup, interact, silentchest, status, list>";
		String modulePickup = "Pickup";
		String moduleInteract = "Interact";
		String moduleSilentChest = "SilentChest";
		
		/*
		 * 
		 * Checks Permission
		 * 
		 */
		if (p.hasPermission("vanish.effects")) {
			
			/*
			 * 
			 * Starts Commands
			 * 
			 */
			if (args.length == 1) {
				
				// Matching is case-sensitive on the full word but not on the two-letter alias:
				// "pickup", "pickupx", "pi" and "PI" select this branch, while "Pickup" matches no
				// option and gets the usage message.
				if (args[0].startsWith("pickup") || (args[0].equalsIgnoreCase("pi"))) {
					
					// Being in the no-pickup list means pickup is off, so adding the player
					// reports Effects.Off and removing reports Effects.On.
					if (!Main.getInstance().getNoPickupList().contains(p)) {
						
						Main.getInstance().getNoPickupList().add(p);
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Effects.Off").replace("%module%", modulePickup).replace("&", "§"));
						
					} else {
						
						Main.getInstance().getNoPickupList().remove(p);
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Effects.On").replace("%module%", modulePickup).replace("&", "§"));
						
					}
					
				} else if (args[0].startsWith("interact") || (args[0].equalsIgnoreCase("in"))) {
					
					// Same meaning as pickup: being listed blocks interaction, which the Interact
					// listener enforces by cancelling the event.
					if (!Main.getInstance().getNoInteractList().contains(p)) {
						
						Main.getInstance().getNoInteractList().add(p);
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Effects.Off").replace("%module%", moduleInteract).replace("&", "§"));
						
					} else {
						
						Main.getInstance().getNoInteractList().remove(p);
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Effects.On").replace("%module%", moduleInteract).replace("&", "§"));
						
					}
					
				} else if (args[0].startsWith("silentchest") || (args[0].equalsIgnoreCase("si"))) {
					
					// This list holds players for whom silent chest opening is active, so the
					// messages run the other way: adding reports Effects.On, removing reports
					// Effects.Off.
					if (!Main.getInstance().getNoVisibleChestOpeningList().contains(p)) {
						
						Main.getInstance().getNoVisibleChestOpeningList().add(p);
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Effects.On").replace("%module%", moduleSilentChest).replace("&", "§"));
						
					} else {
						
						Main.getInstance().getNoVisibleChestOpeningList().remove(p);
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Effects.Off").replace("%module%", moduleSilentChest).replace("&", "§"));
						
					}
					
				} else if (args[0].startsWith("status") || (args[0].equalsIgnoreCase("st"))) {
					
					methods.sendEffectStatus(p);
					
				} else if (args[0].startsWith("list") || (args[0].equalsIgnoreCase("li"))) {
					
					methods.sendEffectsList(p);
					
				} else {
					
					p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.PleaseType").replace("%command%", cmd).replaceAll("&", "§"));
					
				}
				
			} else {
				
				// Reached for zero or two or more arguments; "/effects pickup extra" gives the
				// usage text, not a toggle.
				p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.PleaseType").replace("%command%", cmd).replaceAll("&", "§"));
				
			}
			
		} else {
			
			p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.NoPermission").replace("&", "§"));
			
		}
		
		return true;
		
	}

}
