package cc.mellavex.anticheat.base.check;

import __s.__f.d.t.w.__g;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class Check implements Listener
{
    public boolean experimental;
    public String checkName;
    public String checkType;
    public CheckType category;
    /**
     * Violation level. CheckManager's timer lowers it but never below 0.
     */
    public int vl;

    /**
     * Registers the check as a listener, so that its event handlers receive CheckEvents.
     */
    public Check(boolean experimental, String checkName, String checkType, CheckType category) {
        this.experimental = experimental;
        this.checkName = checkName;
        this.checkType = checkType;
        this.category = category;
        Bukkit.getPluginManager().registerEvents(this, Anticheat.instance);
    }

    public abstract void ____();

    /**
     * Fills the markers of an alert, ban message or ban command with the user's name, the prefix
     * and this check's name and type.
     */
    public String replacePlaceholders(String message, User user) {
        return message.replace(__g.b(), __g.c()).replace(__g.d(), user.player.getName()).replace(__g.e(), Anticheat.prefix).replace(__g.f(), this.checkName).replace(__g.g(), this.checkType);
    }

    /**
     * Raises vl and alerts the holders of anticheat.admin and the console. With bans enabled,
     * BanTask bans the user at the next tick.
     */
    public void flag(User user) {
        this.vl++;
        String alert = this.experimental ? Anticheat.expmsg : Anticheat.alertmsg;
        Bukkit.broadcast(ChatColor.translateAlternateColorCodes('&', replacePlaceholders(alert, user)), "anticheat.admin");
        if (Anticheat.bans) {
            new BanTask(this, user).runTask(Anticheat.instance);
        }
    }

    // Broadcasts the ban message and runs the configured ban command for the user.
    public static class BanTask extends BukkitRunnable
    {
        /**
         * Both fields are fixed at construction, so the task uses the user and check from the moment
         * it was created.
         */
        public final User user;
        public final Check check;

        public BanTask(Check check, User user) {
            this.check = check; this.user = user;
        }

        public void run() {
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.check.replacePlaceholders(Anticheat.banbroadcastmsg, this.user)));

            Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), this.check.replacePlaceholders(Anticheat.bancommand, this.user));
        }
    }
}
