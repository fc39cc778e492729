package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The stand-in server's console, not the real one. Arguments: the plug-in's jar and the server
 * folder (default the current one). It loads the plug-in, then reads lines until the input ends:
 * "join NAME [PERMISSION ...]", "NAME /COMMAND [ARGS]" (NAME may be console), "NAME pickup",
 * "NAME interact" and "NAME chest", printing what each does.
 */
public class Console {
	
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Server server = new Server(new File(args.length > 1 ? args[1] : "."), out::println);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +", 2);
			if (words.length < 2) {
				out.println("Type: join NAME [PERMISSION ...], NAME /COMMAND [ARGS], NAME pickup, NAME interact or NAME chest");
				continue;
			}
			if (words[0].equals("join")) {
				String[] joining = words[1].split(" +");
				server.join(joining[0], Arrays.copyOfRange(joining, 1, joining.length));
				continue;
			}
			CommandSender sender = words[0].equals("console") ? server.console : Bukkit.getPlayerExact(words[0]);
			if (sender == null)
				out.println(words[0] + " isn't online");
			else if (words[1].startsWith("/"))
				server.dispatch(sender, words[1].substring(1));
			else if (sender instanceof Player player && words[1].equals("pickup"))
				server.pickup(player);
			else if (sender instanceof Player player && words[1].equals("interact"))
				server.interact(player);
			else if (sender instanceof Player player && words[1].equals("chest"))
				server.rightClickChest(player);
			else
				out.println("Unknown action: " + words[1]);
		}
	}
}
