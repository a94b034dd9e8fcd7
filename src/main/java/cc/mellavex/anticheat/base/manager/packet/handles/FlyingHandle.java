/*
 * Records the server tick of each flying packet a User sends and keeps the tick of the one before,
 * so the tick gap between the two can be found.
 */
package cc.mellavex.anticheat.base.manager.packet.handles;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FlyingHandle {

    public FlyingHandle() {
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(Anticheat.instance, PacketType.Play.Client.FLYING) {

            Object _1, _2, _3, _4, _5, _6, _7, _8, _9, a, b, c, d, e, f, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _1a, _1b, _1c, _1d, _1e, _1f, _20;

            @Override
            public void onPacketReceiving(PacketEvent event) {
                final Player player = event.getPlayer();

                User user = Anticheat.instance.userManager.getUser(player.getUniqueId());

                if(user == null)
                    return;

                // The old value is shifted before the overwrite. Packets on ticks 200 and 202
                // leave lastFlyingTick at 200 and flyingTick at 202, a gap of 2; two packets in
                // the same tick give a gap of 0.
                user.lastFlyingTick = user.flyingTick;
                user.flyingTick = Bukkit.getCurrentTick();
            }

        });
    }

}
