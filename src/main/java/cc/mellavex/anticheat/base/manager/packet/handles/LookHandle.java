package cc.mellavex.anticheat.base.manager.packet.handles;

import __f.__p.r.j.x.__b;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import org.bukkit.entity.Player;

public class LookHandle {

    public LookHandle() {
        __b.bt().addPacketListener(new PacketAdapter(Anticheat.instance, PacketType.Play.Client.LOOK) {

            @Override
            public void onPacketReceiving(PacketEvent event) {
                final Player player = event.getPlayer();

                User user = Anticheat.instance.userManager.getUser(player.getUniqueId());

                if(user == null)
                    return;

                // Shift before stamping; lookUpdate minus lastLookUpdate is the gap in
                // milliseconds between the two latest packets.
                user.lastLookUpdate = user.lookUpdate;
                user.lookUpdate = System.currentTimeMillis();
            }

        });
    }

}
