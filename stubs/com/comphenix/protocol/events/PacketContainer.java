// Stand-in for ProtocolLib's PacketContainer: a packet's type and its double fields.
package com.comphenix.protocol.events;

import java.util.List;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketContainer {

    private final PacketType type;
    private final List<Double> doubles;

    public PacketContainer(PacketType type, List<Double> doubles) {
        this.type = type;
        this.doubles = doubles;
    }

    public PacketType getType() {
        return type;
    }

    public StructureModifier<Double> getDoubles() {
        return new StructureModifier<>(doubles);
    }
}
