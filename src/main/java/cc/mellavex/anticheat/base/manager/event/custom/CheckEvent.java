/*
 * Custom Bukkit event that carries a User, its Player, a PacketManager.Type and an optional second
 * player to check listeners. Movement is not copied into the event: getFrom and getTo read the
 * User's movementHelper at call time, so they return whatever was stored last.
 */
package cc.mellavex.anticheat.base.manager.event.custom;

import cc.mellavex.anticheat.base.manager.packet.PacketManager;
import cc.mellavex.anticheat.base.manager.user.User;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CheckEvent extends Event {

    private User user;
    private Player player;
    private PacketManager.Type type;
    /**
     * Only the four-argument constructor sets this field; with the three-argument one it stays
     * null.
     */
    private Player attacked;

    public CheckEvent(User user, Player player, PacketManager.Type type) {
        this.user = user;
        this.player = player;
        this.type = type;
    }

    public CheckEvent(User user, Player player, PacketManager.Type type, Player attacked) {
        this.user = user;
        this.player = player;
        this.type = type;
        this.attacked = attacked;
    }

    public Player getAttacked() {
        return attacked;
    }

    /**
     * This reads the live helper field, so it can differ from the value at fire time if another
     * move is stored first.
     */
    public Location getTo() {
        return user.movementHelper.to;
    }

    public Location getFrom() {
        return user.movementHelper.from;
    }

    public PacketManager.Type getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Bukkit finds listeners through the static getHandlerList, so both accessors must return this
     * one shared list.
     */
    private static final HandlerList handlers = new HandlerList();

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
