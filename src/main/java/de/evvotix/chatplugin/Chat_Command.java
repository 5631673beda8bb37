/*
 * Handles /chatsystem for players only; console senders get no reply. Operators get either a usage
 * hint or a config reload, and others get the noperms text. It always returns true, so Bukkit
 * never prints its own usage message.
 */
package de.evvotix.chatplugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Chat_Command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp()) {
                String prefix = ChatSystem.getInstance().getConfig().getString("chat.prefix").replaceAll("&", "§");
                // "Reload" in any letter case matches, but an extra argument such as "reload now"
                // shows the usage hint instead.
                if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) {
                    p.sendMessage(prefix + "§7Verwende§8: §7/chatsystem reload");
                } else if (args.length == 1) {
                    // Chat and command handlers read the config on each call, so edited values
                    // apply from the next message.
                    ChatSystem.getInstance().reloadConfig();
                    p.sendMessage(prefix + "§7Die Config wurde neu geladen!");
                }
            } else {
                // The %prefix% placeholder is replaced with the colour-translated chat.prefix
                // value.
                String noperms = ChatSystem.getInstance().getConfig().getString("chat.noperms").replaceAll("&", "§").replace("%prefix%", ChatSystem.getInstance().getConfig().getString("chat.prefix").replaceAll("&", "§"));
                p.sendMessage(noperms);
            }
        }
        return true;
    }
}
