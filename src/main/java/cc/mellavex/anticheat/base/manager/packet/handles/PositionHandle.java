package cc.mellavex.anticheat.base.manager.packet.handles;

import __f.__p.r.j.x.__b;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import org.bukkit.entity.Player;

public class PositionHandle {

    public PositionHandle() {
        __b.bt().addPacketListener(new PacketAdapter(Anticheat.instance, PacketType.Play.Client.POSITION) {

            @Override
            public void onPacketReceiving(PacketEvent event) {
                final Player player = event.getPlayer();

                User user = Anticheat.instance.userManager.getUser(player.getUniqueId());

                if(user == null)
                    return;

                // Shift before stamping, keeping the previous position time in lastPositionUpdate.
                user.lastPositionUpdate = user.positionUpdate;
                user.positionUpdate = System.currentTimeMillis();
            }

        });

        // Position-and-look packets update the same two fields, so both packet kinds share one
        // timing history.
        __b.bt().addPacketListener(new PacketAdapter(Anticheat.instance, PacketType.Play.Client.POSITION_LOOK) {

            @Override
            public void onPacketReceiving(PacketEvent event) {
                final Player player = event.getPlayer();

                User user = Anticheat.instance.userManager.getUser(player.getUniqueId());

                if(user == null)
                    return;

                user.lastPositionUpdate = user.positionUpdate;
                user.positionUpdate = System.currentTimeMillis();
            }

        });
    }

}
