// Stand-in for ProtocolLib's ProtocolManager: hands a client's packet to the adapters registered
// for its type.
package com.comphenix.protocol;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

public class ProtocolManager {

    private final List<PacketAdapter> listeners = new CopyOnWriteArrayList<>();

    public void addPacketListener(PacketAdapter listener) {
        listeners.add(listener);
    }

    /** Called by the stand-in server when a client sends a packet. */
    public void receive(PacketEvent event) {
        for (PacketAdapter listener : listeners) {
            if (listener.packetType == event.getPacket().getType()) {
                listener.onPacketReceiving(event);
            }
        }
    }
}
