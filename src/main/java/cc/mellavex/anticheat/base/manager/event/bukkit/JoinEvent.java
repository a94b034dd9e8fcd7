/*
 * Builds a User for each joining player and adds it to the shared user manager, where the other
 * listeners and packet handles look it up.
 */
package cc.mellavex.anticheat.base.manager.event.bukkit;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Anticheat.instance.userManager.addUser(new User(event.getPlayer()));
    }

}
