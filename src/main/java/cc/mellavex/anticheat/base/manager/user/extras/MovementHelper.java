/*
 * Keeps a user's two latest Locations as public fields alongside thirty-two untyped slots. User
 * creates one instance per player, so movement state is never shared between players.
 */
package cc.mellavex.anticheat.base.manager.user.extras;

import org.bukkit.Location;

/**
 * The user's latest move, set by MoveEvent. The thirty-two Object fields are package-private and
 * start null.
 */
public class MovementHelper {

    /**
     * Both start null until the first move is recorded, so readers must handle a user who has not
     * moved yet. The two are assigned as a pair, from being the earlier position and to the later
     * one.
     */
    public Location from, to;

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
