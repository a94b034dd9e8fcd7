/*
 * Abstract per-player record keyed by a uuid string. The constructor stores the uuid and makes a
 * new LogUtil, name stays null until setName is called, and subclasses must provide run().
 */
package cc.mellavex.anticheat.base.manager.user.global;

import cc.mellavex.anticheat.util.LogUtil;

public abstract class GlobalObject {


    public String name;
    public String uuid;

    public LogUtil logUtil;

    public abstract void run();

    /**
     * The uuid is taken as given, and setUuid can replace it later.
     */
    public GlobalObject(String uuid) {
        this.uuid = uuid;
        this.logUtil = new LogUtil();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
