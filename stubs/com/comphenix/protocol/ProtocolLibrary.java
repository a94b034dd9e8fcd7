// Stand-in for ProtocolLib's ProtocolLibrary: ProtocolLib runs on the stand-in server, which
// holds its manager.
package com.comphenix.protocol;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public final class ProtocolLibrary {

    private ProtocolLibrary() {
    }

    public static ProtocolManager getProtocolManager() {
        return ((CraftServer) Bukkit.getServer()).protocolManager;
    }
}
