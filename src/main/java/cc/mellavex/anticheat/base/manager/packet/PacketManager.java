/*
 * Starts packet tracking. init creates one of each handle class, and each constructor registers
 * ProtocolLib listeners that update the sending player's User timing fields. The file also holds
 * Type, the kind tag carried by CheckEvent.
 */
package cc.mellavex.anticheat.base.manager.packet;

import cc.mellavex.anticheat.base.manager.packet.handles.ArmAnimation;
import cc.mellavex.anticheat.base.manager.packet.handles.AttackPacketHandle;
import cc.mellavex.anticheat.base.manager.packet.handles.DigPacketHandle;
import cc.mellavex.anticheat.base.manager.packet.handles.FlyingHandle;
import cc.mellavex.anticheat.base.manager.packet.handles.KeepAlive;
import cc.mellavex.anticheat.base.manager.packet.handles.LookHandle;
import cc.mellavex.anticheat.base.manager.packet.handles.PositionHandle;

public class PacketManager {

    Object _1, _2, _3, _4, _5, _6, _7, _8, _9, a, b, c, d, e, f, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _1a, _1b, _1c, _1d, _1e, _1f, _20;

    // Each handle registers its ProtocolLib packet listeners when created.
    public void init() {
        // The created objects are not kept; the listeners they register are held by ProtocolLib.
        // Calling init again would register a second set.
        new ArmAnimation();
        new AttackPacketHandle();
        new DigPacketHandle();
        new FlyingHandle();
        new KeepAlive();
        new LookHandle();
        new PositionHandle();
    }

    /**
     * MOVE is the only constant, and it is the one MoveEvent passes when it fires a CheckEvent.
     */
    public enum Type {
        MOVE;

        Object _1, _2, _3, _4, _5, _6, _7, _8, _9, a, b, c, d, e, f, _10, _11, _12, _13, _14, _15, _16, _17, _18, _19, _1a, _1b, _1c, _1d, _1e, _1f, _20;
    }

}
