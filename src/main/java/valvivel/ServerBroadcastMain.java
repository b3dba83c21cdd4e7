/*
 * Bukkit plugin that logs when it is enabled or disabled and handles the "sb" command for players.
 * A permitted player with no arguments gets a usage list, and with "version" gets the version
 * line. With any other arguments, the text is broadcast to the whole server behind a green prefix.
 */
package valvivel;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerBroadcastMain extends JavaPlugin {
	public Logger logger = Logger.getLogger("Minecraft");
	   
    @Override
    public void onEnable(){  
        getLogger().info("ServerBroadcaster has been enabled!");
    }
      
    @Override
    public void onDisable(){  
        getLogger().info("ServerBroadcaster has been disabled!");
    }
      
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ 
    // Console and other non-player senders fall through to the final return with no reply.
    if (sender instanceof Player) {
    if (cmd.getName().equalsIgnoreCase("sb") && sender.hasPermission("ServerBroadcaster.use")) {
                 if (args.length >= 1) {
                   if (args[0].equalsIgnoreCase("version")) { 
                   sender.sendMessage(ChatColor.GREEN + "[ServerBroadcaster] " + ChatColor.RED + "Version " + ChatColor.YELLOW + "1.0");
                   return true;
                   } 
                  
                  
                    // Joins every argument, including the first, with a space after each; for
                    // example, {"Hi","&ateam"} becomes "Hi &ateam ", then "Hi §ateam " after the
                    // replacement below.
                    String s = "";
                    for (int x = 0; x < args.length; x++)
                    s = s + args[x] + " ";
                    // Turn "&<code>" color codes into Minecraft section-sign color codes
                    Bukkit.broadcastMessage(ChatColor.GREEN + "[ServerBroadcaster] " + ChatColor.WHITE + s.replaceAll("(&([a-f0-9]))", "\u00a7$2"));
                   return true;
                 }  
                 
                 // Only reached with zero arguments, since any argument returns earlier.
                 if (args.length == 0) {
                	  sender.sendMessage(ChatColor.GREEN + "[ServerBroadcaster]");
                	  sender.sendMessage(ChatColor.GREEN + "[ServerBroadcaster] " + ChatColor.WHITE + "/sb [msg] - Broadcast a server message.");
                      sender.sendMessage(ChatColor.GREEN + "[ServerBroadcaster] " + ChatColor.WHITE + "/sb version - Displays the version of the plugin.");
                      return true;
                 }
                    
                } 
            // Reached when the command name isn't "sb" or the permission is missing.
            sender.sendMessage("You do not have permission to use this command.");
            return true;
    }
    return true;
}

	
	
}
