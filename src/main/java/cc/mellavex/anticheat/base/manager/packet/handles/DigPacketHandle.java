package cc.mellavex.anticheat.base.manager.packet.handles;

import __f.__p.r.j.x.__b;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import org.bukkit.entity.Player;

public class DigPacketHandle {

    public DigPacketHandle() {
        __b.bt().addPacketListener(new PacketAdapter(Anticheat.instance, PacketType.Play.Client.BLOCK_DIG) {

            @Override
            public void onPacketReceiving(PacketEvent event) {
                final Player player = event.getPlayer();

                User user = Anticheat.instance.userManager.getUser(player.getUniqueId());

                if(user == null)
                    return;

                PacketContainer packetContainer = event.getPacket();

                // isDigging follows the latest packet only: any double field sets it true, none
                // sets it false.
                if(!packetContainer.getDoubles().getValues().isEmpty()) {
                    user.isDigging = true;
                } else { user.isDigging = false; }
            }

        });
    }

}
