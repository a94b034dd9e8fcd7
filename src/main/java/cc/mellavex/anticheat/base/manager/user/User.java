/*
 * Holds one online player's anticheat state: the Bukkit Player it wraps, a CheckManager that the
 * constructor seeds with a ReachA check, and a MovementHelper for the latest move. It also holds
 * public timestamps, tick counters, flags and click and packet lists that other classes read and
 * write directly.
 */
package cc.mellavex.anticheat.base.manager.user;

import cc.mellavex.anticheat.base.check.CheckManager;
import cc.mellavex.anticheat.base.manager.user.extras.MovementHelper;
import cc.mellavex.anticheat.checks.combat.reach.ReachA;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * One online player's state. The Object fields are package-private, so only classes in this
 * package can read or assign them.
 */
public class User {

    public final Player player;
    /**
     * Each User gets its own CheckManager, so checks added here belong to this player only.
     */
    public final CheckManager checkManager = new CheckManager();
    /**
     * Created with the User and never replaced, since the field is final.
     */
    public final MovementHelper movementHelper = new MovementHelper();

    /**
     * Times are System.currentTimeMillis() values; ticks are server ticks.
     */
    public long lastLagBack, handsUpdate, lastHandsUpdate, lastAttack, lookUpdate, lastLookUpdate, positionUpdate, lastPositionUpdate;
    public int handsUpdateTick, attackUpdateTick, flyingTick, lastFlyingTick, keepAliveTick, lastkeepAliveTick;
    public boolean didHandsUpdateThisTick, didAttackUpdateThisTick, isDigging;
    /**
     * Each User has its own two lists of Long values. They start empty and only grow or shrink
     * when other code changes them.
     */
    public List<Long> clicks = new ArrayList<>(), packets = new ArrayList<>();

    /**
     * The player is stored as given, with no null check.
     */
    public User(Player player) {
        this.player = player;
        // Every new User starts with exactly one check, a fresh ReachA instance that is not shared
        // with other users.
        this.checkManager.checks.add(new ReachA());
    }

    /**
     * It starts null like the explicitly initialized slots, even though it has no initializer.
     */
    Object field1;

    Object field2 = null;
    Object field3 = null;

    Object field4 = null;

    Object field5 = null;

    Object field6 = null;

    Object field7 = null;

    Object field8 = null;

    Object field9 = null;

    Object field10 = null;

    Object field11 = null;


    Object field12 = null;

    Object field13;


    Object field14 = null;

    Object field15 = null;

    Object field16 = null;

    Object field17 = null;

    Object field18 = null;

    Object field19 = null;

    Object field20 = null;

    Object field21 = null;

    Object field22 = null;

    Object field23 = null;

    Object field24;
    Object field25;
    Object field26;

    Object field27;

    Object field28 = null;
    Object field29 = null;

    Object field30 = null;
    Object field31 = null;

    Object field32;
}
