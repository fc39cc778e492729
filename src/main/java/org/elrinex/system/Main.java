/*
 * Plugin entry point that registers four event listeners and two command executors, then runs the
 * config setup. It also holds the player lists that those listeners and commands share. On enable
 * it first stores itself in a static field, so other classes can reach the lists and config
 * through getInstance. Each getter returns the live list rather than a copy, so any change a
 * caller makes alters the plugin's state directly.
 */
package org.elrinex.system;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.elrinex.commands.COMMAND_effect;
import org.elrinex.commands.COMMAND_vanish;
import org.elrinex.config.ConfigFile;
import org.elrinex.listener.ChestOpening;
import org.elrinex.listener.Interact;
import org.elrinex.listener.JoinQuit;
import org.elrinex.listener.Pickup;

public class Main extends JavaPlugin{
	
	
	private ArrayList<Player> noPickupList = new ArrayList<>();
	private ArrayList<Player> noInteractList = new ArrayList<>();
	private ArrayList<Player> noVisibleChestOpeningList = new ArrayList<>();
	
	/**
	 * Set only in onEnable, so getInstance returns null if called before the plugin is enabled.
	 */
	private static Main instance;
	
	private ArrayList<Player> vanishedList = new ArrayList<>();
	
	private ConfigFile configFile=new ConfigFile();
	
	private void registration(){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinQuit(), this);
		pm.registerEvents(new Interact(), this);
		pm.registerEvents(new Pickup(), this);
		pm.registerEvents(new ChestOpening(), this);
		getCommand("effects").setExecutor(new COMMAND_effect());
		getCommand("vanish").setExecutor(new COMMAND_vanish());
	}
	
	
	public void onEnable(){
		// Assigned before registration and config setup, so any code they run already sees a
		// non-null instance.
		instance = this;
		registration();
		configFile.config();
	}
	
	
	
	public static Main getInstance(){
		return instance;
	}
	
	public ArrayList<Player> getVanishedList(){
		return vanishedList;
	}
	
	public ArrayList<Player> getNoPickupList(){
		return noPickupList;
	}
	
	public ArrayList<Player> getNoInteractList(){
		return this.noInteractList;
	}
	
	public ArrayList<Player> getNoVisibleChestOpeningList(){
		return this.noVisibleChestOpeningList;
	}
}
