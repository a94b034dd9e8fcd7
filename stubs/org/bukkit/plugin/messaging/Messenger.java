// Stand-in for the Bukkit API's Messenger. The stand-in server carries no plugin messages, so a
// registered channel is never called and nothing is kept.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public class Messenger {

    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
    }
}
