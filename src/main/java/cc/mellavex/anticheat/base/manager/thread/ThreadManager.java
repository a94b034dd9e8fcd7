package cc.mellavex.anticheat.base.manager.thread;

import cc.mellavex.anticheat.Anticheat;
import cc.mellavex.anticheat.base.manager.user.global.GlobalObject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ThreadManager
{

    /**
     * Every 50 ms, on the executor's thread, runs each GlobalObject of the plugin's list. A copy is
     * walked, since the live list may change meanwhile.
     */
    public void init() {
        Anticheat.instance.executorHelper.executor.scheduleAtFixedRate(() -> {
            new ArrayList<>(Anticheat.instance.getGlobalObjectList()).forEach(GlobalObject::run);
        }, 0, 50, TimeUnit.MILLISECONDS);
    }
}
