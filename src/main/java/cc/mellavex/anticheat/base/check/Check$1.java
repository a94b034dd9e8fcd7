package cc.mellavex.anticheat.base.check;

import __f.__p.r.j.x.__b;

import __s.__f.d.t.w.__g;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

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
     * The broadcast and the dispatched command go through the same five __b.ck calls with
     * identical arguments. Change both together so the two templates take the same placeholders.
     */
    public void run() {
        __b.es(__b.ck(__b.ck(__b.ck(__b.ck(__b.ck(Anticheat.banbroadcastmsg, __g.b(), __g.c()), __g.d(), this.user.player.getName()), __g.e(), Anticheat.prefix), __g.f(), this.check.checkName), __g.g(), this.check.checkType));

        __b.t().dispatchCommand(__b.et(), __b.ck(__b.ck(__b.ck(__b.ck(__b.ck(Anticheat.bancommand, __g.b(), __g.c()), __g.d(), this.user.player.getName()), __g.e(), Anticheat.prefix), __g.f(), this.check.checkName), __g.g(), this.check.checkType));
    }
}
