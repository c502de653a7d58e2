package me.galbebex.CoinFlip;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {	//main code file

    
	//Create the permissions
	public Permission selfPermission = new Permission("coinflip.self");
	public Permission broadcastPermission = new Permission("coinflip.broadcast");

	
	public Main() {

	}

	public void onEnable() { //when the plugin is turned on

		System.out.println("Plugin has been enabled."); //a msg goes to the console saying that plugin is enabled
        // getCommand returns null unless "coinflip" is declared in plugin.yml, so this line fails
        // without that entry.
        getCommand("coinflip").setExecutor(new CoinFlipMain());
        
        // Register the permissions
		PluginManager pm = getServer().getPluginManager();
		// These node names must match the strings CoinFlipMain checks with hasPermission.
		pm.addPermission(selfPermission);
		pm.addPermission(broadcastPermission);
	}

	public void onDisable() { //when plugin is turned off
		System.out.println("Plugin has been disabled."); //a msg of plugin has been disabled goes to the console
	}
}
