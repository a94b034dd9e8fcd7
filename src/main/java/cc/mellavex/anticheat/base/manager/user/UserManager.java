package cc.mellavex.anticheat.base.manager.user;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;

/**
 * The Users of the online players. The thirty-two Object fields are package-private and start
 * null.
 */
public class UserManager {

    // CheckManager's timers read the list from their own threads.
    private final List<User> userList = new CopyOnWriteArrayList<>();

    public void addUser(User user) {
        this.userList.add(user);
    }

    public void removeUser(User user) {
        this.userList.remove(user);
    }

    public User getUser(UUID uuid) {
        return this.userList.stream().filter(user -> user.player.getUniqueId().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Null for a null player, as Bukkit.getPlayer gives for an unknown name, or one without a User.
     */
    public User getUser(Player player) {
        return player == null ? null : getUser(player.getUniqueId());
    }

    public List<User> getUserList() {
        return this.userList;
    }

    /**
     * Leaving out "= null" changes nothing here, since instance fields default to null either way.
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
