// Stand-in for the Bukkit API's Server: the members that the plugin and Bukkit call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

    String getVersion();

    Collection<? extends Player> getOnlinePlayers();

    Player getPlayer(String name);

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    Messenger getMessenger();

    int getCurrentTick();

    /** Sends the message to every online player and the console. */
    void broadcastMessage(String message);

    /** Sends the message to the online players holding the permission and to the console. */
    void broadcast(String message, String permission);

    CommandSender getConsoleSender();

    boolean dispatchCommand(CommandSender sender, String commandLine);
}
