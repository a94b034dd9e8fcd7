/*
 * Abstract base for a user's combat data: a User reference, attack, aura and dig timestamps,
 * Verbose counters and plain int counts. Subclasses must supply run(), and update() does nothing
 * unless it is overridden.
 */
package cc.mellavex.anticheat.base.manager.user.extras;

import cc.mellavex.anticheat.base.manager.user.User;
import cc.mellavex.anticheat.util.Verbose;

public abstract class CombatHelper {

    /**
     * It starts null until something assigns it, since no constructor sets it.
     */
    public User user;

    public long lastAttacked, lastKillauraPosLook, lastBlockDig;

    public Verbose killauraVerbose = new Verbose(), critcalsBVerbose = new Verbose(), killauraDVerbose = new Verbose(), killauraEVerbose = new Verbose();

    public int killauraBVerbose, killauraCVerbose;


    public abstract void run();

    public void update() {

    }
}
