// Stand-in for ProtocolLib's PacketType: the client packets that the plugin listens to.
package com.comphenix.protocol;

public class PacketType {

    public static class Play {

        public static class Client {

            public static final PacketType ARM_ANIMATION = new PacketType(), USE_ENTITY = new PacketType(), BLOCK_DIG = new PacketType(),
                    FLYING = new PacketType(), LOOK = new PacketType(), POSITION = new PacketType(), POSITION_LOOK = new PacketType(),
                    KEEP_ALIVE = new PacketType();
        }
    }
}
