// Stand-in for Bukkit's chat colours: each prints as its section sign code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), WHITE('f'), GOLD('6'), BOLD('l'), YELLOW('e'), RED('c'), ITALIC('o'), BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
