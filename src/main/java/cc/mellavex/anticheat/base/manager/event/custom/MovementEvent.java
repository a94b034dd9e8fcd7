/*
 * Plugin message listener whose receive method has an empty body, so any message on a channel it
 * is registered for is accepted and dropped.
 */
package cc.mellavex.anticheat.base.manager.event.custom;

import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class MovementEvent implements PluginMessageListener {

    Object _1, _2, _3, _4, _5, _6, _7, _8, _9, a, b, c, d, e, f, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _1a, _1b, _1c, _1d, _1e, _1f, _20;

    @Override
    public void onPluginMessageReceived(String channel, Player player, byte[] message) {

    }

}
