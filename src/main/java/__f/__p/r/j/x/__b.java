package __f.__p.r.j.x;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/**
 * Shared shortcuts to the server, the console and ProtocolLib.
 */
public class __b
{

    /**
     * Sends the text, '&' colour codes translated, to every online player and the console.
     */
    public static void es(String text) {
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', text));
    }

    // Replaces every occurrence of target in text.
    public static String ck(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static Server t() {
        return Bukkit.getServer();
    }

    public static CommandSender et() {
        return Bukkit.getConsoleSender();
    }

    public static ProtocolManager bt() {
        return ProtocolLibrary.getProtocolManager();
    }
}
