// Stand-in for Bukkit's plugin manager: keeps the server's permission nodes.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Set<String> permissions = new HashSet<>();

	public void addPermission(Permission perm) {
		if (!permissions.add(perm.getName())) {
			throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined");
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// No events are fired here.
	}
}
