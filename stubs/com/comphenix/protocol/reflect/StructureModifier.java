// Stand-in for ProtocolLib's StructureModifier: the values of one field type of a packet.
package com.comphenix.protocol.reflect;

import java.util.List;

public class StructureModifier<T> {

    private final List<T> values;

    public StructureModifier(List<T> values) {
        this.values = values;
    }

    public T read(int index) {
        return values.get(index);
    }
}
