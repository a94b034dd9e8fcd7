/*
 * Executes the jinx command registered in Anticheat.loadListeners. Non-players and senders without
 * anticheat.admin get an error line; no arguments prints the help panel. The first argument is
 * matched case-insensitively: vl lists each User's total violation level, or with a player name
 * shows that player's lag-back age, click and packet counts and each check's vl; discord, website,
 * influx and toggle answer with a placeholder text. Every path returns true.
 */
package cc.mellavex.anticheat.base.command;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AnticheatCommand implements CommandExecutor {

    /**
     * Written with '&' colour codes that send translates.
     */
    private final String NO_PERMISSION = "&cYou do not have &7anticheat.admin&c.";
    private final String MSG_SIZE = "&cYou &7must&c specify a &7player&c.";
    private final String PLAYER_NULL = "&cYou must be &7in-game&c to use that command.";

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (!(sender instanceof Player)) {
            send(sender, PLAYER_NULL);
            return true;
        }
        if (!sender.hasPermission("anticheat.admin")) {
            send(sender, NO_PERMISSION);
            return true;
        }
        // An empty argument array is handled first so that args[0] below is always present.
        if (args.length == 0) {
            send(sender, "&8&m----------------------&r &7&l" + "Main Panel" + " &8&m----------------------");
            send(sender, "&3&l1: &b/jinx vl Shows the &7violation levels &bof a specified player.");
            send(sender, "&3&l2: &b/jinx vl <player> &bDisplays the &7player's &bviolation levels.");
            send(sender, "&3&l3: &b/jinx discord &bShows the &7discord &binvite.");
            send(sender, "&3&l4: &b/jinx website &bShows the &7website &blink.");
            send(sender, "&3&l5: &b/jinx influx &bDisplays the &7current influx &bof packets.");
            send(sender, "&3&l6: &b/jinx toggle &bToggles all &7anticheat &bevents.");
            send(sender, "&8&m----------------------&r &7&l" + "Main Panel" + " &8&m----------------------");
            return true;
        }
        if (args[0].equalsIgnoreCase("vl")) {
            if (args.length < 2) {
                send(sender, "&8&m----------------------&r &7&l" + "Vl Menu" + " &8&m----------------------");
                Anticheat.instance.userManager.getUserList().forEach(user -> {
                    // Adds the vl of every check of the user, so checks at 3 and 4 show 7.
                    send(sender, "&c&l" + user.player.getName() + ": &b" + user.checkManager.checks.stream().mapToInt(check -> check.vl).sum());
                });
                send(sender, "&8&m----------------------&r &7&l" + "Vl Menu" + " &8&m----------------------");
            } else {
                // When no User is found for the name, the sender gets PLAYER_NULL.
                User u = Anticheat.instance.userManager.getUser(Bukkit.getPlayer(args[1]));

                if(u == null) {
                    send(sender, PLAYER_NULL);
                    return true;
                }

                send(sender, "&8&m----------------------&r &7&l" + "Vl Menu (specific)" + " &8&m----------------------");
                // Milliseconds since lastLagBack; a lag-back 1500 ms ago shows "1500ms ago".
                send(sender, "&b&oLatest Lag Back: &b&l" + (System.currentTimeMillis() - u.lastLagBack) + "&b&oms ago");
                send(sender, "&b&oClicks: " + u.clicks.size());
                send(sender, "&b&oInflux: " + u.packets.size());
                u.checkManager.checks.forEach(check -> {
                    send(sender, "&c&l" + check.checkName + ": &b" + check.vl + " &7x &o" + check.checkType);
                });
                send(sender, "&8&m----------------------&r &7&l" + "Vl Menu (specific)" + " &8&m----------------------");
            }
        }
        // These tests are separate ifs, so after vl has been handled the remaining ones simply
        // fail to match.
        if (args[0].equalsIgnoreCase("discord")) {
            send(sender, "Coming soon.");
        }
        if (args[0].equalsIgnoreCase("website")) {
            send(sender, "Coming soon.");
        }
        if (args[0].equalsIgnoreCase("influx")) {
            // influx needs a second argument; without one the sender gets MSG_SIZE.
            if (args.length < 2) {
                send(sender, MSG_SIZE);
                return true;
            } else {
                send(sender, "Coming soon");
            }
        }if (args[0].equalsIgnoreCase("toggle")) {
            send(sender, "Coming soon.");
        }
        // Returning true keeps Bukkit from printing the command's usage text, even for unknown
        // subcommands.
        return true;
    }

    // Replies to the sender alone, with its '&' colour codes translated.
    private void send(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
