// Stand-in for ProtocolLib's PacketAdapter: a listener for one client packet type.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter {

    public final PacketType packetType;

    public PacketAdapter(Plugin plugin, PacketType packetType) {
        this.packetType = packetType;
    }

    public void onPacketReceiving(PacketEvent event) {
    }
}
