/*
 * Abstract base holding a User reference, ping, velocity and lag timestamps, and a lagging flag.
 * Subclasses implement run(), and update() is empty by default.
 */
package cc.mellavex.anticheat.base.manager.user.extras;

import cc.mellavex.anticheat.base.manager.user.User;

public abstract class MiscHelper {
    public User user;
    public long lastTransactionPing, transactionPing, lastVelocity, lastLag, lastServerTransaction;
    public boolean lagging;


    public abstract void run();

    public void update() {

    }
}
