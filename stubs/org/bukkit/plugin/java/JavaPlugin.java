// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Config config = new Config();
    private final Command command = new Command();
    private Properties description;
    private boolean enabled;

    public static JavaPlugin load() throws Exception {
        Properties description = new Properties();
        // Parses plugin.yml as key=value properties, unlike Bukkit, which reads YAML.
        description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.description = description;
        return plugin;
    }

    public void onEnable() { enabled = true; }
    public boolean isEnabled() { return enabled; }
    public Bukkit getServer() { return Bukkit.getPluginManager(); }
    public JavaPlugin getDescription() { return this; }
    public List<String> getAuthors() { return List.of(description.getProperty("author")); }
    /**
     * Any key in the description yields one shared command, not the declared command of that name.
     */
    public Command getCommand(String name) { return description.containsKey(name) ? command : null; }
    public Config getConfig() { return config; }
    public void saveConfig() { }
    public void reloadConfig() { }

    public static class Config extends Properties {
        public void addDefault(String path, String value) { putIfAbsent(path, value); }
        public Config options() { return this; }
        public void copyDefaults(boolean copy) { }
        public String getString(String path) { return getProperty(path); }
    }
}
