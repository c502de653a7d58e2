/*
 * Handles the coinflip command. With no arguments it prints a help banner; otherwise it reads only
 * the first argument and picks heads or tails with a new Random. The self result goes only to the
 * sender, while broadcast sends it with the sender's name to the whole server. The permission
 * checks run in order, so broadcast needs both coinflip.self and coinflip.broadcast.
 */
package me.galbebex.CoinFlip;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class CoinFlipMain implements CommandExecutor, Listener { //Main code

	/**
	 * Registering events ties this instance to the given plugin; the no-argument constructor skips
	 * this, so that instance only handles commands.
	 */
	public CoinFlipMain(Main plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public CoinFlipMain() {
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) { //handles /coinflip
		if (args.length == 0) { //if a player executes /coinflip
			sender.sendMessage(ChatColor.GREEN + "-------------------------------------------------"); //sends help
			sender.sendMessage(ChatColor.WHITE + "              ");
			sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "              C O I N F L I P " + ChatColor.YELLOW + "v1.0.1");
			sender.sendMessage(ChatColor.GOLD + "      Try some of the commands below!   ");
			sender.sendMessage(ChatColor.RED + "/coinflip self , /coinflip broadcast, "+ ChatColor.ITALIC + "and more to come!");
			sender.sendMessage(ChatColor.BLUE + "             Made by " + ChatColor.BLUE + ChatColor.ITALIC + "CoinAuthor");
			sender.sendMessage(ChatColor.WHITE + "               ");
			sender.sendMessage(ChatColor.GREEN + "-------------------------------------------------");
			return true;
		} else { //if a player runs another subcommand, like /coinlfip self
			// This check runs before the subcommand name is read, so it gates every subcommand,
			// including broadcast and unknown names.
			if(!sender.hasPermission("coinflip.self")) {
				sender.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
				return true;
			}
			
			if (args[0].equalsIgnoreCase("self")) { //self command, flips a coin privately
				final Random r = new Random();
				// nextInt(2) yields 0 or 1 with equal odds: 0 is reported as tails and 1 as heads,
				// the same mapping broadcast uses.
				final int num = r.nextInt(2);
				if (num == 0) {
					sender.sendMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "[" + ChatColor.GOLD + "CoinFlip"
							+ ChatColor.BLUE + "" + ChatColor.BOLD + "] " + ChatColor.GREEN
							+ "You flipped a " + ChatColor.YELLOW + "tails.");
				} else {
					sender.sendMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "[" + ChatColor.GOLD + "CoinFlip"
							+ ChatColor.BLUE + "" + ChatColor.BOLD + "] " + ChatColor.GREEN
							+ "You flipped a " + ChatColor.YELLOW + "heads.");
				}
				return true;
			} else {
				
				
				// Reached for any first argument other than self, so a sender with coinflip.self
				// but without coinflip.broadcast is refused even for an unknown subcommand such as
				// "foo".
				if(!sender.hasPermission("coinflip.broadcast")) {
					sender.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
					return true;
				}
				
				if (args[0].equalsIgnoreCase("broadcast")) { //broadcast command, broadcasts to everyone what side you flipped
					final Random r = new Random();
					final int num = r.nextInt(2);
					if (num == 0) {
						Bukkit.broadcastMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "["
								+ ChatColor.GOLD + "CoinFlip Broadcast" + ChatColor.BLUE + ""
								+ ChatColor.BOLD + "] " + ChatColor.YELLOW + sender.getName() + ChatColor.GREEN
								+ " has flipped a " + ChatColor.YELLOW + "tails.");
					} else {
						Bukkit.broadcastMessage(ChatColor.BLUE + "" + ChatColor.BOLD + "["
								+ ChatColor.GOLD + "CoinFlip Broadcast" + ChatColor.BLUE + ""
								+ ChatColor.BOLD + "] " + ChatColor.YELLOW + sender.getName() + ChatColor.GREEN
								+ " has flipped a " + ChatColor.YELLOW + "heads.");
					}
					return true;
				}
			}
		}
		// Reached only when both permissions pass but the subcommand is neither self nor
		// broadcast; Bukkit then shows the command's usage text.
		return false;
	}
}
