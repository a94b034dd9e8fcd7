package cc.mellavex.anticheat.base.check;

import __s.__f.d.t.w.__g;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.scheduler.BukkitRunnable;

// Broadcasts the ban message and runs the configured ban command for the user.
public class Check$1 extends BukkitRunnable
{
    /**
     * Both fields are fixed at construction, so the task uses the user and check from the moment
     * it was created.
     */
    public final User user;
    public final Check check;

    public Check$1(Check check, User user) {
        this.check = check; this.user = user;
    }

    /**
     * The broadcast and the dispatched command go through the same five replace calls with
     * identical arguments. Change both together so the two templates take the same placeholders.
     */
    public void run() {
        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Anticheat.banbroadcastmsg.replace(__g.b(), __g.c()).replace(__g.d(), this.user.player.getName()).replace(__g.e(), Anticheat.prefix).replace(__g.f(), this.check.checkName).replace(__g.g(), this.check.checkType)));

        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), Anticheat.bancommand.replace(__g.b(), __g.c()).replace(__g.d(), this.user.player.getName()).replace(__g.e(), Anticheat.prefix).replace(__g.f(), this.check.checkName).replace(__g.g(), this.check.checkType));
    }
}
