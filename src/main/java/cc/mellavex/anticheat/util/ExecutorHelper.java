package cc.mellavex.anticheat.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the plugin's single background thread, which ThreadManager schedules on.
 */
public class ExecutorHelper
{

    public ScheduledExecutorService executor;

    public void setup() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    public void shutdown() {
        this.executor.shutdown();
    }
}
