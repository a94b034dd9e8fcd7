/*
 * Holds a license key, a host and the plugin, with a logging mode set fluently through
 * setConsoleLog, and reports through register whether its validation state is PASSED.
 */
package cc.mellavex.anticheat.base.alpi;

import org.bukkit.plugin.Plugin;

public class ALAPI
{

    private final String key;
    private final String host;
    private final Plugin plugin;
    private LogType logType = LogType.DEFAULT;

    /**
     * Starts as null; register compares it with PASSED, so an unset state counts as not passed.
     */
    private ValidationType type;

    public ALAPI(String key, String host, Plugin plugin) {
        this.key = key;
        this.host = host;
        this.plugin = plugin;
    }

    public ALAPI setConsoleLog(LogType logType) {
        this.logType = logType;
        return this;
    }

    // True only when the license has been validated.
    public boolean register() {
        return this.type == ValidationType.PASSED;
    }

    public enum LogType
    {
        DEFAULT,
        NONE,
        ONLY_FAILED,
    }

    public enum ValidationType
    {
        FAILED,
        PASSED,
    }
}
