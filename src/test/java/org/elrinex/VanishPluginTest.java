/*
 * Each test starts a new Server on a temporary folder, with every reported line collected into
 * out, and loads the plug-in through the test class loader, so the config is written fresh. Tests
 * then join players with chosen permissions, dispatch typed command lines and fire pickup,
 * interact and chest-click events. They assert on each player's recorded messages, on who can see
 * whom and on whether the events were cancelled. Expected texts are built from the constants
 * below, using the § colour codes the players receive.
 */
package org.elrinex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Each test loads the plug-in as the stand-in server does, from its plugin.yml, in a fresh server
 * folder, and plays its players' joins, commands and actions through that server.
 */
class VanishPluginTest {
	
	/**
	 * The config stores this prefix as "&2&lVanish &8|", and the messages carry it with § codes
	 * and a trailing space, as the first test checks.
	 */
	static final String PREFIX = "§2§lVanish §8| ";
	static final String ERROR = "§4§lERROR §8| ";
	static final String SELF_ON = PREFIX + "§aYou've successfully disappeared§8.";
	static final String SELF_OFF = PREFIX + "§aYou've successfully appeared§8.";
	
	@TempDir
	File folder;
	List<String> out = new ArrayList<>();
	Server server;
	
	@BeforeEach
	void load() throws Exception {
		// Constructing the Server also makes it the one that the static Bukkit methods read, so
		// only this test's players are online.
		server = new Server(folder, out::add);
		server.load(getClass().getClassLoader());
	}
	
	/**
	 * For example, effect("Pickup", false) gives PREFIX + "§9Pickup §8» §c§lDISABLED".
	 */
	static String effect(String module, boolean on) {
		return PREFIX + "§9" + module + " §8» " + (on ? "§a§lENABLED" : "§c§lDISABLED");
	}
	
	@Test
	void enableWritesTheDefaultsAndKeepsAnEditedValue() throws Exception {
		Path config = folder.toPath().resolve("plugins/Vanish/config.yml");
		Map<String, Map<String, Object>> written = new Yaml().load(Files.readString(config));
		assertEquals("&2&lVanish &8|", written.get("Prefixes").get("Prefix"));
		assertEquals("&cThat player isn't online&8.", written.get("Messages").get("PlayerNotOnline"));
		// Calling load again re-enables the plug-in on the same folder. The edited prefix then
		// shows up in messages and survives the save, so defaults fill in only the paths the file
		// lacks.
		Files.writeString(config, Files.readString(config).replace("&2&lVanish", "&5Hidden"));
		load();
		Player alice = server.join("Alice", "vanish.use");
		server.dispatch(alice, "vanish");
		// Index 1, because a vanish.use holder is already vanished on join (message 0), so this
		// toggle shows them again.
		assertEquals("§5Hidden §8| §aYou've successfully appeared§8.", alice.getMessages().get(1));
		assertTrue(Files.readString(config).contains("&5Hidden &8|"));
	}
	
	@Test
	void vanishTogglesTheSenderForPlayersWithoutThePermission() {
		Player bob = server.join("Bob");
		Player carol = server.join("Carol", "vanish.use");
		Player alice = server.join("Alice", "vanish.use");
		// The first toggle undoes the vanish from joining. The second hides the sender again, but
		// only from players who lack vanish.use.
		server.dispatch(alice, "vanish");
		assertTrue(bob.canSee(alice));
		server.dispatch(alice, "v");
		assertFalse(bob.canSee(alice));
		assertTrue(carol.canSee(alice));
		assertEquals(List.of(SELF_ON, SELF_OFF, SELF_ON), alice.getMessages());
	}
	
	@Test
	void vanishOtherTogglesTheTargetAndNamesIt() {
		Player carol = server.join("Carol");
		Player bob = server.join("Bob");
		Player alice = server.join("Alice", "vanish.use", "vanish.other");
		server.dispatch(alice, "vanish Bob");
		assertFalse(carol.canSee(bob));
		// A player who joins after the target has vanished is hidden from the target as well.
		assertFalse(server.join("Dave").canSee(bob));
		server.dispatch(alice, "v Bob");
		assertTrue(carol.canSee(bob));
		server.dispatch(alice, "vanish Nobody");
		assertEquals(List.of(SELF_ON, PREFIX + "§aPlayer §eBob §ahas successfully disappeared§8.", PREFIX + "§aPlayer §eBob §ahas successfully appeared§8.", ERROR + "§cThat player isn't online§8."), alice.getMessages());
		// The target never held vanish.use, yet it receives the plain self texts for each toggle
		// done by another player.
		assertEquals(List.of(SELF_ON, SELF_OFF), bob.getMessages());
	}
	
	@Test
	void joiningHolderIsVanishedOnceAndHiddenFromPlayersWithoutThePermission() {
		Player bob = server.join("Bob");
		Player carol = server.join("Carol");
		Player alice = server.join("Alice", "vanish.use");
		Player dave = server.join("Dave");
		assertFalse(bob.canSee(alice) || carol.canSee(alice) || dave.canSee(alice));
		server.dispatch(alice, "vanish");
		// Once the holder has toggled back, later joins don't vanish them again.
		assertTrue(server.join("Erin").canSee(alice));
		assertEquals(List.of(SELF_ON, SELF_OFF), alice.getMessages());
	}
	
	@Test
	void effectsToggleTheirModulesAndInteractIsCancelledWhileOff() {
		// Pickup and Interact start enabled and SilentChest starts disabled, so the first toggle
		// of each gives DISABLED, DISABLED and ENABLED. A two-letter abbreviation toggles the same
		// module.
		Player alice = server.join("Alice", "vanish.effects");
		server.dispatch(alice, "effects pickup");
		server.dispatch(alice, "effects pi");
		server.dispatch(alice, "effects interact");
		// While Interact is disabled, a click in the air comes back cancelled.
		assertTrue(server.interact(alice).isCancelled());
		server.dispatch(alice, "effects in");
		assertFalse(server.interact(alice).isCancelled());
		server.dispatch(alice, "effects silentchest");
		server.dispatch(alice, "effects si");
		assertEquals(List.of(effect("Pickup", false), effect("Pickup", true), effect("Interact", false), effect("Interact", true), effect("SilentChest", true), effect("SilentChest", false)), alice.getMessages());
	}
	
	@Test
	void pickupIsCancelledWhileOff() {
		Player alice = server.join("Alice", "vanish.effects");
		server.dispatch(alice, "effects pickup");
		assertTrue(server.pickup(alice).isCancelled());
		server.dispatch(alice, "effects pi");
		assertFalse(server.pickup(alice).isCancelled());
	}
	
	@Test
	void silentChestOpensACopyOfTheChestsInventory() {
		Player alice = server.join("Alice", "vanish.effects");
		server.dispatch(alice, "effects si");
		PlayerInteractEvent click = server.rightClickChest(alice);
		Inventory chest = ((Chest) click.getClickedBlock().getState()).getInventory();
		assertTrue(click.isCancelled());
		// rightClickChest clears the open inventory before it fires the event. A distinct
		// inventory with equal contents must therefore be the listener's copy.
		assertNotSame(chest, alice.getOpenInventory());
		assertArrayEquals(chest.getContents(), alice.getOpenInventory().getContents());
		server.dispatch(alice, "effects si");
		click = server.rightClickChest(alice);
		// With SilentChest off, the event isn't cancelled, and the server's default action opens
		// the chest's own inventory.
		assertSame(((Chest) click.getClickedBlock().getState()).getInventory(), alice.getOpenInventory());
	}
	
	@Test
	void statusFollowsTheTogglesAndListNamesTheEffects() {
		Player alice = server.join("Alice", "vanish.effects");
		server.dispatch(alice, "effects pi");
		server.dispatch(alice, "effects si");
		// Clearing drops the toggle messages, so only the status and list output is compared.
		alice.getMessages().clear();
		server.dispatch(alice, "effects status");
		server.dispatch(alice, "effects li");
		assertEquals(List.of(PREFIX + "§6Effects:", "§8× §9Pickup §8» §c§lDISABLED", "§8× §9Interact §8» §a§lENABLED", "§8× §9SilentChest §8» §a§lENABLED",
				PREFIX + "§6List of all Effects:", "§8× §9Pickup", "§8× §9Interact", "§8× §9Silentchest", "§a", "§6§lTIP:",
				"§3You don't have to type these long words.", "§3Just use the first two letters of an effect!", "§3Example: §cSilentChest §8» §e§l§nsi"), alice.getMessages());
	}
	
	@Test
	void theConsoleAndPlayersWithoutThePermissionAreRefused() {
		String notPlayer = "§cYou must be a player, to perform this command§8.";
		String noPermission = ERROR + "§cYou have no permission to execute this command§8.";
		// The console holds every permission, so only the player check refuses it. Its replies
		// reach out prefixed "console: ", and only the vanish refusal carries ERROR.
		server.dispatch(server.console, "vanish");
		server.dispatch(server.console, "effects list");
		assertEquals(List.of("console: " + ERROR + notPlayer, "console: " + notPlayer), out.stream().filter(line -> line.startsWith("console: ")).toList());
		Player bob = server.join("Bob");
		// A player without vanish.use or vanish.effects gets the same permission error from both
		// commands.
		server.dispatch(bob, "vanish");
		server.dispatch(bob, "effects list");
		assertEquals(List.of(noPermission, noPermission), bob.getMessages());
	}
	
	@Test
	void wrongArgumentsGetTheUsage() {
		Player alice = server.join("Alice", "vanish.use", "vanish.effects");
		// Clearing drops the SELF_ON sent when the vanish.use holder joined.
		alice.getMessages().clear();
		// Two arguments to vanish, or none or an unknown one to effects, each produce that
		// command's usage line.
		server.dispatch(alice, "vanish a b");
		server.dispatch(alice, "effects");
		server.dispatch(alice, "effects x");
		String usage = ERROR + "§cPlease Type: §a/effects <pickup, interact, silentchest, status, list>";
		assertEquals(List.of(ERROR + "§cPlease Type: §a§a/vanish §c/ §a/v", usage, usage), alice.getMessages());
	}
}
