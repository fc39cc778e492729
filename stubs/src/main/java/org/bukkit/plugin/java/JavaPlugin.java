package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Stand-in for the game server's API: the base of a plug-in's main class.
 */
public abstract class JavaPlugin {
	
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;
	
	/**
	 * The server hands the plug-in its data folder and the commands of its plugin.yml, by name
	 * and alias, before it calls onEnable.
	 */
	public final void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}
	
	public void onEnable() {
	}
	
	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}
	
	public void saveConfig() {
		getConfig().save();
	}
	
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
