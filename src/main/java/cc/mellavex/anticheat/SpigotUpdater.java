package cc.mellavex.anticheat;

import org.bukkit.plugin.Plugin;

/**
 * The update check compares newVersion with the plugin.yml version. The URL is built from the
 * numeric resource id.
 */
class SpigotUpdater
{

    private final Plugin plugin;
    private final int resourceId;
    private String newVersion;

    public SpigotUpdater(Plugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    // Reports an update only once a latest version is known and differs from the installed one.
    public boolean checkForUpdates()
            throws Exception
    {
        return this.newVersion != null && !this.plugin.getDescription().getVersion().equals(this.newVersion);
    }

    public String getResourceURL() {
        return "https://www.spigotmc.org/resources/" + this.resourceId + "/";
    }

    public String getLatestVersion() {
        return this.newVersion;
    }
}
