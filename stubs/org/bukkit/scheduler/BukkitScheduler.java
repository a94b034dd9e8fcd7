// Stand-in for the Bukkit API's BukkitScheduler: tasks wait for the stand-in server's next tick.
package org.bukkit.scheduler;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<Entry<Plugin, Runnable>> tasks = new ArrayList<>();

    public synchronized void runTask(Plugin plugin, Runnable task) {
        tasks.add(new SimpleEntry<>(plugin, task));
    }

    public synchronized void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.getKey() == plugin);
    }

    /** Called by the server at each tick. */
    public void runWaitingTasks() {
        List<Entry<Plugin, Runnable>> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(tasks);
            tasks.clear();
        }
        waiting.forEach(task -> task.getValue().run());
    }
}
