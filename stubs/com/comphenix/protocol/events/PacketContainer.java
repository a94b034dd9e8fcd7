// Stand-in for ProtocolLib's PacketContainer: a packet's type and its dig actions.
package com.comphenix.protocol.events;

import java.util.List;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.EnumWrappers;

public class PacketContainer {

    private final PacketType type;
    private final List<EnumWrappers.PlayerDigType> digTypes;

    public PacketContainer(PacketType type, List<EnumWrappers.PlayerDigType> digTypes) {
        this.type = type;
        this.digTypes = digTypes;
    }

    public PacketType getType() {
        return type;
    }

    /**
     * Reads the given list, not a wrapped packet's fields, unlike ProtocolLib.
     */
    public StructureModifier<EnumWrappers.PlayerDigType> getPlayerDigTypes() {
        return new StructureModifier<>(digTypes);
    }
}
