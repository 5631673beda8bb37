/*
 * Bukkit plugin that rewrites each chat line as the player's PermissionsEx prefix and suffix,
 * their name, a configured separator and then the message. onEnable stores the static instance
 * that the command executor reads, registers the chat listener only when PermissionsEx is enabled,
 * and sets up the command and config defaults in either case.
 */
package de.evvotix.chatplugin;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public final class ChatSystem extends JavaPlugin implements Listener {


    public void onEnable() {
        instance = this;
        // Without an enabled PermissionsEx the listener stays unregistered, so chat keeps the
        // server's default format.
        if (getServer().getPluginManager().getPlugin("PermissionsEx") != null
                && getServer().getPluginManager().getPlugin("PermissionsEx").isEnabled()) {
            Bukkit.getPluginManager().registerEvents(this, this);
            Bukkit.getConsoleSender().sendMessage("[ChatSystem] geladen!");
            Bukkit.getConsoleSender().sendMessage("[ChatSystem] Author: " + this.getDescription().getAuthors());
        } else {
            Bukkit.getConsoleSender().sendMessage("[ChatSystem] konnte nicht geladen werden! PermissionsEx installieren!");
            Bukkit.getConsoleSender().sendMessage("[ChatSystem] Author: " + this.getDescription().getAuthors());
        }
        this.getCommand("chatsystem").setExecutor(new Chat_Command());
        getConfig().addDefault("chat.prefix", "&9&lChatSystem &8» &r");
        getConfig().addDefault("chat.format", " &8» &7");
        getConfig().addDefault("chat.noperms", "%prefix% Dazu hast du keine Rechte");
        // copyDefaults plus saveConfig writes only missing keys to the file, keeping values
        // already set there.
        getConfig().options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    public void onDisable() {
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // Each '&' becomes '§' so config colour codes take effect, e.g. "&7" turns into "§7".
        String format = getConfig().getString("chat.format").replaceAll("&", "§");
        // The prefix, suffix and name go into setFormat, so any '%' in them is doubled below; a
        // prefix "100%" then prints as "100%".
        String prefix = PermissionsEx.getUser(e.getPlayer()).getPrefix().replaceAll("&", "§");
        String suffix = PermissionsEx.getUser(e.getPlayer()).getSuffix().replaceAll("&", "§");
        // the message is inserted by Bukkit via %2$s so that '%' in chat text is not read as a format code
        e.setFormat((prefix + suffix + e.getPlayer().getName() + format).replace("%", "%%") + "%2$s");
    }

    /**
     * Null until onEnable runs.
     */
    private static ChatSystem instance;

    public static ChatSystem getInstance() {
        return instance;
    }



}
