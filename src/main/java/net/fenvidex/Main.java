/*
 * Loads the broadcast texts from the plugin config on enable, converts their & colour codes, and
 * keeps them in static fields shared with AutoMessage, which copies them into its own array when
 * created and broadcasts one every 1200 ticks. The fields must be filled before AutoMessage is
 * constructed, because later changes do not reach that array. The automessage command shows a
 * banner or reloads the config.
 */
package net.fenvidex;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String prefix, message1, message2, message3, message4;

    // Toto potom v inej triede vysilat do AutoMessage triedy
    public static Main instance;

    @Override
    public void onEnable() {

        // A config key that is missing gives a null string here.
        prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("PREFIX"));
        message1 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE1"));
        message2 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE2"));
        message3 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE3"));
        message4 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE4"));

        Bukkit.getConsoleSender().sendMessage("[AutoMessage] Enabled!");

        // Spusti automaticke spravy
        new AutoMessage(this);

        // Skopiruje predvolene hodnoty do configu...
         getConfig().options().copyDefaults(true);

        //..a toto ulozi konfig
        saveConfig();
        instance = this;
    }


    @Override
    public void onDisable() {
        saveConfig();
    }


     @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        //Main Command
        if(sender.hasPermission("automessage.use") && cmd.getName().equalsIgnoreCase("automessage")) {

            // No arguments shows the banner, a first argument of reload rereads the config, and
            // any other first argument sends the NOPERM text.
            if(args.length == 0) {
                sender.sendMessage(prefix + "AutoMessage Plugin!");
                //Command Reload
            } else if(args[0].equalsIgnoreCase("reload")) {
                reloadConfig();
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("RELOADCONFIG")));
            }   else { //No Permission
                sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NOPERM")));
            }
        }
        // Returning true even when nothing was sent means Bukkit never prints the command's usage
        // text.
        return true;
    }



}
