// Minecraft server stand-in; main is the example.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final Map<String, JavaPlugin> plugins = Map.of("PermissionsEx", new PermissionsEx());
    private Listener listener;

    public static Bukkit getPluginManager() { return server; }
    public static CommandSender getConsoleSender() { return System.out::println; }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Keeps only the last listener, unlike Bukkit, which registers every listener passed to it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public static void main(String[] args) throws Exception {
        server.plugins.get("PermissionsEx").onEnable();
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            Player player = new Player(words[0]);
            if (words[1].startsWith("/")) {
                String[] command = words[1].substring(1).split(" ");
                Command target = plugin.getCommand(command[0]);
                target.getExecutor().onCommand(player, target, command[0], Arrays.copyOfRange(command, 1, command.length));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
                // Calls onChat by name, unlike Bukkit, which dispatches events to methods marked
                // @EventHandler.
                server.listener.getClass().getMethod("onChat", AsyncPlayerChatEvent.class).invoke(server.listener, event);
                System.out.println(String.format(event.getFormat(), words[0], words[1]));
            }
        }
    }
}
