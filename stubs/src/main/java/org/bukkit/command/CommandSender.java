// Stand-in for Bukkit's command sender, a player or the console: prints what it receives.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

public class CommandSender {
	private final String name;
	public boolean op;
	public final Set<String> nodes = new HashSet<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String node) {
		return op || nodes.contains(node);
	}
}
