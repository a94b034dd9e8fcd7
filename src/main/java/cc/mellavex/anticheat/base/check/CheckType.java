/*
 * Category a Check is filed under, passed to its constructor.
 */
package cc.mellavex.anticheat.base.check;

public enum CheckType
{
    KILL_AURA,
    FLY,
    TIMER,
    AUTO_BLOCK,
    INVENTORY,
    COMBAT
}
