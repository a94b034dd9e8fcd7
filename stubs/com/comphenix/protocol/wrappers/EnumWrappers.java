// Stand-in for ProtocolLib's EnumWrappers: the block-breaking actions of a BLOCK_DIG packet.
package com.comphenix.protocol.wrappers;

public class EnumWrappers {

    public enum PlayerDigType {
        START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK
    }
}
