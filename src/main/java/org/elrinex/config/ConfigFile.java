/*
 * Registers default texts for every prefix and message key in the plugin config, then copies
 * missing defaults into the config and writes it to disk. Values already set in the file are kept,
 * so the messages stay editable, and the command classes turn & into § when sending.
 */
package org.elrinex.config;

import org.elrinex.system.Main;

public class ConfigFile {
	
	public void config() {
		
		/*
		 * 
		 * Message Settings
		 * 
		 */
		Main.getInstance().getConfig().addDefault("Prefixes.Prefix", "&2&lVanish &8|");
		Main.getInstance().getConfig().addDefault("Prefixes.ErrorPrefix", "&4&lERROR &8|");
		
		Main.getInstance().getConfig().addDefault("Messages.Tip.1", "&3You don't have to type these long words.");
		Main.getInstance().getConfig().addDefault("Messages.Tip.2", "&3Just use the first two letters of an effect!");
		// Defaults may also use § directly; the & to § conversion leaves these codes untouched.
		Main.getInstance().getConfig().addDefault("Messages.Tip.3", "&3Example: §cSilentChest §8» §e§l§nsi");
		Main.getInstance().getConfig().addDefault("Messages.Tip.Announcement", "§6§lTIP:");
		
		// %module% is filled by COMMAND_effect with Pickup, Interact or SilentChest.
		Main.getInstance().getConfig().addDefault("Messages.Effects.On", "&9%module% &8» &a&lENABLED");
		Main.getInstance().getConfig().addDefault("Messages.Effects.Off", "&9%module% &8» &c&lDISABLED");
		Main.getInstance().getConfig().addDefault("Messages.Effects.List", "§6List of all Effects:");
		
		Main.getInstance().getConfig().addDefault("Messages.Vanish.Self.On", "&aYou've successfully disappeared&8.");
		Main.getInstance().getConfig().addDefault("Messages.Vanish.Self.Off", "&aYou've successfully appeared&8.");
		Main.getInstance().getConfig().addDefault("Messages.Vanish.Other.On", "&aPlayer &e%player% &ahas successfully disappeared&8.");
		Main.getInstance().getConfig().addDefault("Messages.Vanish.Other.Off", "&aPlayer &e%player% &ahas successfully appeared&8.");
		
		Main.getInstance().getConfig().addDefault("Messages.PleaseType", "&cPlease Type: &a%command%");
		Main.getInstance().getConfig().addDefault("Messages.NoPermission", "&cYou have no permission to execute this command&8.");
		Main.getInstance().getConfig().addDefault("Messages.NotPlayer", "&cYou must be a player, to perform this command&8.");
		Main.getInstance().getConfig().addDefault("Messages.PlayerNotOnline", "&cThat player isn't online&8.");
		
		/*
		 * 
		 * Changes the Config
		 * 
		 */
		Main.getInstance().getConfig().options().copyDefaults(true);
		Main.getInstance().saveConfig();
		
	}

}
