// Stand-in for a Bukkit server: loads the plugin that plugin.yml names, then takes console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Here Server is a concrete class with a main loop, unlike Bukkit, where Server is an interface.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, CommandSender> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE");

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing here, unlike Bukkit, whose broadcastMessage returns the number of recipients
	 * as an int.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		server.console.op = true;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.server = server;
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, keys) -> plugin.commands.put(name, new Command(keys.get("usage"))));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] words = line.split(" +");
			switch (words[0]) {
			case "join" -> server.players.put(words[1], new CommandSender(words[1]));
			case "op" -> server.players.get(words[1]).op = true;
			case "perm" -> server.players.get(words[1]).nodes.add(words[2]);
			default -> {
				CommandSender sender = server.players.getOrDefault(words[0], server.console);
				int at = sender == server.console ? 0 : 1;
				String label = words[at].replaceFirst("^/", "");
				Command command = plugin.getCommand(label);
				if (command == null) {
					sender.sendMessage("Unknown command.");
				} else {
					command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
				}
			}
			}
		}
		plugin.onDisable();
	}
}
