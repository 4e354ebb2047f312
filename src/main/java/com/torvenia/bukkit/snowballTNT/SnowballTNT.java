/*
 * Plugin entry point that keeps the shared list of player names whose snowballs explode, and lets
 * players change it with chat commands. onEnable registers the listener, which reads this list on
 * every projectile hit. The commands stnton, stntoff and stntstat add, remove and report the
 * sender's entry, and each is gated by the stnt permission. Commands sent by anything other than a
 * player get only a console warning.
 */
package com.torvenia.bukkit.snowballTNT;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SnowballTNT extends JavaPlugin {

	public static SnowballTNT plugin;
	
	public final Logger logger = Logger.getLogger("Minecraft");
	
	
	/**
	 * Built during field initialization with this, so the listener already holds the plugin when
	 * onEnable registers it.
	 */
	private SPlayerListener playerListener = new SPlayerListener(this);

	/**
	 * stnton checks contains before adding, so each name appears at most once. onDisable does not
	 * clear the list, and only stntoff removes a name.
	 */
	public ArrayList<String> activePlayers = new ArrayList<String>();
	
	
    public void onDisable() {
        logMessage("Disabled");
    }
 
    public void onEnable() {
        // Register our events
    	
        
        getServer().getPluginManager().registerEvents(playerListener, this);
 
        // Output some info so we can check all is well
        logMessage("Enabled");
    }
	
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Non-player senders such as the console skip all command handling but still return true,
    	// so the server prints no usage text.
    	if (sender instanceof Player)
		{
			Player player = (Player) sender;
			String playerName = player.getName();
			
			if (cmd.getName().equalsIgnoreCase("stnt")) 
			{
				// Without the stnt permission, every known command returns true with no message,
				// so the player sees neither an error nor usage text.
				if (player.hasPermission("stnt")) {
					player.sendMessage("Snowball TNT by ExampleDev");
					player.sendMessage("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
					player.sendMessage("\n\n");					
					player.sendMessage("Available commands are:");
					player.sendMessage(ChatColor.GREEN + "/stnton  - Enables TNT Qualities of Snowballs");
					player.sendMessage(ChatColor.GREEN + "/stntoff - Disables TNT Qualities of Snowballs");
					player.sendMessage(ChatColor.GREEN + "/stntstat - Displays the current status of your Snowballs.");
					return true;
				} else {
					return true;
				}
			} else if (cmd.getName().equalsIgnoreCase("stnton")) {
				if (player.hasPermission("stnt")) {
					if (activePlayers.contains(playerName))
					{
						player.sendMessage(ChatColor.RED + "You already have the snowball TNT qualities enabled.");
						return true;					
					} else {
						// The account name is the same key the listener looks up on each hit.
						activePlayers.add(playerName);
						player.sendMessage(ChatColor.GREEN + "Snowball TNT qualities enabled.");
						
						return true;
					}
				} else {
					return true;
				}
				
			} else if (cmd.getName().equalsIgnoreCase("stntoff")) {
				if (player.hasPermission("stnt")) {
					if (!activePlayers.contains(playerName))
					{
						player.sendMessage(ChatColor.RED + "You don't have the snowball TNT qualities enabled.");
						return true;
					} else {
						// remove(Object) takes out the one matching entry, and it is present
						// because contains was just checked.
						activePlayers.remove(playerName);
						player.sendMessage(ChatColor.GREEN + "Snowball TNT qualities disabled.");
						
						return true;
					}
				} else {
					return true;
				}
				
			} else if (cmd.getName().equalsIgnoreCase("stntstat")) {
				if (player.hasPermission("stnt")) {
					if (!activePlayers.contains(playerName))
					{
						player.sendMessage("Your snowballs are currently harmless.");
						
						return true;
					} else {
						player.sendMessage("Your snowballs are currently dangerous.");
						
						return true;
					}
				} else {
					return true;
				}
			}
			
			else {
				//If the plugin failed to process the command, return false and the server will tell the player.
				return false; 
			}
			
		} else {
			this.logWarning("SnowballTNT commands can only be run in-game.");
			return true;
		}
    }
    
    /**
     * The prefix is the plugin's name and version from its description file, followed by a colon.
     */
    public void logMessage(String msg)
    {
    	PluginDescriptionFile pdFile = this.getDescription();
    	this.logger.info( pdFile.getName() + " " + pdFile.getVersion() + ": " + msg);
    }
    
    /**
     * Same prefix as logMessage, but written at warning level.
     */
    public void logWarning(String msg)
    {
    	PluginDescriptionFile pdFile = this.getDescription();
    	this.logger.warning( pdFile.getName() + " " + pdFile.getVersion() + ": " + msg);
    }
}
