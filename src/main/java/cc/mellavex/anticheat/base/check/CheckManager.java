/*
 * Holds a list of checks and a java.util.Timer whose task, run at once and then every 15 minutes
 * on the Timer's own thread rather than the server thread, walks the online players and lowers the
 * vl of every check in each User's CheckManager. Each instance schedules its own timer.
 */
package cc.mellavex.anticheat.base.check;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;

public class CheckManager
{

    /**
     * The command sums the vl of these checks to show a player's total.
     */
    public final List<Check> checks = new ArrayList<>();
    // Cancelled when the User quits, and at disable.
    public final Timer timer = new Timer();

    public CheckManager() {
        // Every 15 minutes, lowers each online player's violation levels by 2 while vlReset is 1.
        timer.schedule(new TimerTask()
        {
            public void run() {
                Bukkit.getOnlinePlayers().forEach(player -> {
                    User user = Anticheat.instance.userManager.getUser(player);

                    // Players with no User are skipped.
                    if (user == null) return;

                    if(Anticheat.instance.vlReset == 1) {
                        user.checkManager.checks.forEach(check -> {
                            // A vl above 2 drops by 2, so 5 becomes 3; a vl of 2, 1 or 0 becomes
                            // 0, so it never goes negative.
                            if (check.vl > 2) {
                                check.vl -= 2;
                            } else {
                                check.vl = 0;
                            }
                        });
                    }
                });
            }
        }, 0, 1000 * 60 * 15);
    }

}
