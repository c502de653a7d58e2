// Stand-in for Bukkit's static access: hands broadcasts to the running server.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
