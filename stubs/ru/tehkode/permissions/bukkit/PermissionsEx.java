// Stand-in for PermissionsEx.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsEx extends JavaPlugin {
    public static PermissionUser getUser(Player player) { return new PermissionUser(player.getName()); }

    public record PermissionUser(String name) {
        /**
         * Taken from a JVM system property, not from a permission backend.
         */
        public String getPrefix() { return System.getProperty(name + ".prefix", ""); }
        public String getSuffix() { return System.getProperty(name + ".suffix", ""); }
    }
}
