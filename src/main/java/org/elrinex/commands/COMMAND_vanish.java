/*
 * Toggles whether a player is vanished: hidden from every online player lacking vanish.use while
 * staying visible to those who hold it. With no argument the sender toggles themselves; with one
 * name and vanish.other they toggle that online player, and both sender and target are told. State
 * lives in Main's vanished list, which the join listener also reads to hide vanished players from
 * newcomers. Every path returns true.
 */
package org.elrinex.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.elrinex.system.Main;

public class COMMAND_vanish implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		/*
		 * 
		 * Checks if the Sender is a Player
		 * 
		 */
		if (!(sender instanceof Player)) {
			
			sender.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.NotPlayer").replaceAll("&", "§"));
			
			return true;
			
		} 
		
		/*
		 * 
		 * Definitions
		 * 
		 */
		Player p = (Player) sender;
		// Already uses § codes and is inserted after the & conversion, so it keeps its own
		// colours.
		String cmd = "§a/vanish §c/ §a/v";
		
		
		/*
		 * 
		 * Checks Permission
		 * 
		 */
		if (p.hasPermission("vanish.use")) {
			
			/*
			 * 
			 * Vanish Command
			 * 
			 */
			if (args.length == 0) {
				
				// Membership in the vanished list alone decides the direction of the toggle.
				if (!Main.getInstance().getVanishedList().contains(p)) {
					
					Main.getInstance().getVanishedList().add(p);
					
					p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Self.On").replaceAll("&", "§"));
					
					for (Player all : Bukkit.getOnlinePlayers()) {
						
						// Other holders of vanish.use keep seeing the vanished player.
						if (!all.hasPermission("vanish.use")) {
							
							all.hidePlayer(p);
							
						}
						
					}
					
				} else {
					
					Main.getInstance().getVanishedList().remove(p);
					
					p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Self.Off").replaceAll("&", "§"));
					
					// Reveals to all online players without a permission check, undoing the hides
					// made on vanish and by the join listener.
					for (Player all : Bukkit.getOnlinePlayers()) {
						
						all.showPlayer(p);
						
					}
					
				}
				/*
				 * 
				 * Vanish Other Command
				 * 
				 */
			} else if (args.length == 1) {
				
				// vanish.other is checked only after vanish.use, so both are needed to vanish
				// someone else.
				if (p.hasPermission("vanish.other")) {
					
					// Exact, case-insensitive name lookup among online players; a partial name
					// returns null and gets the not-online message.
					Player t = Bukkit.getPlayerExact(args[0]);
					
					if (t != null) {
						
						// Naming oneself also takes this path, toggling the sender and sending
						// them both the Other and the Self message.
						if (!Main.getInstance().getVanishedList().contains(t)) {
							
							Main.getInstance().getVanishedList().add(t);
							
							p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Other.On").replaceAll("&", "§").replaceAll("%player%", t.getName()));
							
							// Lets a customised Self message include the target's name; the
							// default texts contain no placeholder.
							t.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Self.On").replaceAll("&", "§").replaceAll("%player%", t.getName()));
							
							for (Player all : Bukkit.getOnlinePlayers()) {
								
								if (!all.hasPermission("vanish.use")) {
									
									all.hidePlayer(t);
									
								}
								
							}
							
						} else {
							
							Main.getInstance().getVanishedList().remove(t);
							
							p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Other.Off").replaceAll("&", "§").replaceAll("%player%", t.getName()));
							
							t.sendMessage(Main.getInstance().getConfig().getString("Prefixes.Prefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.Vanish.Self.Off").replaceAll("&", "§").replaceAll("%player%", t.getName()));
							
							for (Player all : Bukkit.getOnlinePlayers()) {
								
								all.showPlayer(t);
								
							}
							
						}
						
					} else {
						
						p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.PlayerNotOnline").replaceAll("&", "§"));
						
					}
					
				} else {
					
					p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.NoPermission").replaceAll("&", "§"));
					
				}
				
			} else {
				
				// Two or more arguments land here.
				p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.PleaseType").replaceAll("&", "§").replaceAll("%command%", cmd));
				
			}
			
		} else {
			
			p.sendMessage(Main.getInstance().getConfig().getString("Prefixes.ErrorPrefix").replace("&", "§") + " " + Main.getInstance().getConfig().getString("Messages.NoPermission").replaceAll("&", "§"));
			
		}
		
		return true;
		
	}

}
