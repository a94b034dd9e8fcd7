/*
 * Removes a departing player's User from the manager, then detaches all of its checks from Bukkit
 * events and cancels its CheckManager timer.
 */
package cc.mellavex.anticheat.base.manager.event.bukkit;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener {

    Object _1, _2, _3, _4, _5, _6, _7, _8, _9, a, b, c, d, e, f, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _1a, _1b, _1c, _1d, _1e, _1f, _20;

    // Drops the User, stops its checks from listening and stops its CheckManager's timer.
    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        User user = Anticheat.instance.userManager.getUser(event.getPlayer());

        // A player with no User has nothing to clean up.
        if(user == null)
            return;

        Anticheat.instance.userManager.removeUser(user);
        // Each check is passed to HandlerList.unregisterAll, which takes its handlers off every
        // event list.
        user.checkManager.checks.forEach(HandlerList::unregisterAll);
        user.checkManager.timer.cancel();
    }

}
