package cc.mellavex.anticheat.base.check;

import __s.__f.d.t.w.__g;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;

/**
 * Holds no anonymous class: Check$1 is a class of its own.
 */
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
     * Raises vl and alerts the holders of anticheat.admin and the console, with Check$1's
     * substitutions. With bans enabled, Check$1 bans the user at the next tick.
     */
    public void flag(User user) {
        this.vl++;
        String alert = this.experimental ? Anticheat.expmsg : Anticheat.alertmsg;
        Bukkit.broadcast(ChatColor.translateAlternateColorCodes('&', alert.replace(__g.b(), __g.c()).replace(__g.d(), user.player.getName()).replace(__g.e(), Anticheat.prefix).replace(__g.f(), this.checkName).replace(__g.g(), this.checkType)), "anticheat.admin");
        if (Anticheat.bans) {
            new Check$1(this, user).runTask(Anticheat.instance);
        }
    }
}
