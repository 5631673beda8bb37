// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {
    public String getName() { return name; }
    /**
     * Reads a JVM system property, unlike Bukkit, which checks the server's op list.
     */
    public boolean isOp() { return Boolean.getBoolean(name + ".op"); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
