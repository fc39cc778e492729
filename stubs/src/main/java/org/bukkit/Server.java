package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server, not the real one: it loads a plug-in from its plugin.yml, lets
 * players join, runs the commands they type, fires events and then does the server's default
 * action, reporting what happens to out a line at a time.
 */
public class Server {
	
	final List<Player> players = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final File folder;
	private final Consumer<String> out;
	
	/** The console: a sender that is not a player and holds every permission. */
	public final CommandSender console;
	
	public Server(File folder, Consumer<String> out) {
		this.folder = folder;
		this.out = out;
		console = new CommandSender() {
			public void sendMessage(String message) {
				out.accept("console: " + message);
			}
			
			public boolean hasPermission(String permission) {
				return true;
			}
		};
		Bukkit.server = this;
	}
	
	/** Creates the main class that plugin.yml names, with the data folder plugins/NAME, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, options) -> {
			PluginCommand command = new PluginCommand();
			commands.put(name, command);
			for (Object alias : (List<?>) options.getOrDefault("aliases", List.of()))
				commands.put(alias.toString(), command);
		});
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
		out.accept("Enabled " + description.get("name") + " " + description.get("version"));
	}
	
	public Player join(String name, String... permissions) {
		Player player = new Player(name, Set.of(permissions), out);
		players.add(player);
		out.accept(name + " joined");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}
	
	/** Runs a typed command line, without its slash, found by the command's name or alias. */
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command: /" + words[0]);
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	/** Unless a listener cancelled it, the player takes the item. */
	public PlayerPickupItemEvent pickup(Player player) {
		PlayerPickupItemEvent event = new PlayerPickupItemEvent(player);
		pluginManager.callEvent(event);
		out.accept(player.getName() + (event.isCancelled() ? " can't pick the item up: it stays on the ground" : " picks the item up"));
		return event;
	}
	
	public PlayerInteractEvent interact(Player player) {
		PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null);
		pluginManager.callEvent(event);
		out.accept(player.getName() + (event.isCancelled() ? " clicks the air: interaction cancelled" : " clicks the air"));
		return event;
	}
	
	/**
	 * The player right-clicks a chest that holds a few items. Unless a listener cancelled it, the
	 * server opens the chest's own inventory, which the others see as the chest opening.
	 */
	public PlayerInteractEvent rightClickChest(Player player) {
		Inventory inventory = new Inventory(27);
		inventory.setContents(new ItemStack[] {new ItemStack(Material.DIAMOND, 3), new ItemStack(Material.BREAD, 16)});
		Chest chest = () -> inventory;
		PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(chest));
		// A player clicking a block has no inventory open.
		player.openInventory(null);
		pluginManager.callEvent(event);
		if (!event.isCancelled())
			player.openInventory(inventory);
		Inventory open = player.getOpenInventory();
		out.accept(player.getName() + (event.isCancelled() ? " right-clicks a chest: click cancelled, " : " right-clicks a chest: ")
				+ (open == inventory ? "opened the chest's own inventory, seen by the others"
				: open == null ? "no inventory opened"
				: Arrays.equals(open.getContents(), inventory.getContents()) ? "opened a copy of the chest's inventory, unseen by the others"
				: "opened another inventory"));
		return event;
	}
}
