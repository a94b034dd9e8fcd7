/*
 * Runs as the Bukkit plugin's entry point: onEnable detects the server version, reads the config
 * into static fields used by Check alerts and bans, builds the executor, user and check managers,
 * registers the plugin channel, packet and thread managers, wraps players already online as Users,
 * then registers listeners and the jinx command. Other classes reach the managers through the
 * static instance. onDisable stops the executor, the java.util.Timer of the shared CheckManager
 * and of every User, and all Bukkit tasks of the plugin.
 */
package cc.mellavex.anticheat;

import cc.mellavex.anticheat.base.alpi.ALAPI;
import cc.mellavex.anticheat.base.check.CheckManager;
import cc.mellavex.anticheat.base.command.AnticheatCommand;
import cc.mellavex.anticheat.base.manager.event.bukkit.JoinEvent;
import cc.mellavex.anticheat.base.manager.event.bukkit.MoveEvent;
import cc.mellavex.anticheat.base.manager.event.bukkit.QuitEvent;
import cc.mellavex.anticheat.base.manager.event.bukkit.TeleportEvent;
import cc.mellavex.anticheat.base.manager.event.custom.InventoryEvent;
import cc.mellavex.anticheat.base.manager.event.custom.MovementEvent;
import cc.mellavex.anticheat.base.manager.packet.PacketManager;
import cc.mellavex.anticheat.base.manager.thread.ThreadManager;
import cc.mellavex.anticheat.base.manager.user.User;
import cc.mellavex.anticheat.base.manager.user.UserManager;
import cc.mellavex.anticheat.base.manager.user.global.GlobalObject;
import cc.mellavex.anticheat.base.manager.user.global.GlobalUserManager;
import cc.mellavex.anticheat.util.ExecutorHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Anticheat
        extends JavaPlugin
{

    /**
     * Set in onEnable, so it is null until the plugin is enabled; Check, CheckManager and
     * AnticheatCommand reach the managers and config values through it.
     */
    public static Anticheat instance;
    public static String bukkitVersion;
    public ExecutorHelper executorHelper;
    public UserManager userManager;
    public CheckManager checkManager;

    /**
     * The CheckManager timer lowers violation levels only while this equals 1.
     */
    public int vlReset = 1;
    public short transactionID = 0x41;

    /**
     * Filled once in onEnable and read by Check.flag and BanTask, so config edits take effect only
     * when onEnable runs again.
     */
    public static String bancommand;
    public static String banbroadcastmsg;
    public static String prefix;
    public static String alertmsg;
    public static String expmsg;
    public static boolean banbroadcast;
    public static boolean bans;

    /**
     * Set from the server version string in onEnable; at most one becomes true, and neither does
     * for other versions.
     */
    public static boolean isOneDotSeven = false;
    public static boolean isOneDotEight = false;

    FileConfiguration config;
    File cfile;

    private List<GlobalObject> globalObjectList = new ArrayList<GlobalObject>();
    public GlobalUserManager globalUserManager;
    public String currentDate = "(NOT SET)";

    @Override
    public void onEnable()
    {
        // 1.7 is tested first; a version string such as "git-Spigot (MC: 1.8.8)" sets only
        // isOneDotEight.
        if (getServer().getVersion().toLowerCase().contains("1.7")) {
            this.isOneDotSeven = true;
        } else if (getServer().getVersion().toLowerCase().contains("1.8")) {
            this.isOneDotEight = true;
        }

        // 68930 is the resource id that getResourceURL puts into the download link.
        SpigotUpdater updater = new SpigotUpdater(this, 68930);
        // Any exception from the update check is logged and enabling carries on.
        try {
            if (updater.checkForUpdates()) {
                getLogger().info("An update was found! New version: " + updater.getLatestVersion() + " Download here: " + updater.getResourceURL());
            }
        } catch (Exception e) {
            getLogger().warning("Could not check for updates! Stacktrace:");
            e.printStackTrace();
        }

        // "org.bukkit.craftbukkit." is 23 characters, so a package such as
        // org.bukkit.craftbukkit.v1_8_R3 yields "v1_8_R3".
        this.bukkitVersion = getServer().getClass().getPackage().getName().substring(23);
        // Must come before the managers: the CheckManager timer fires its first run at once on its
        // own thread and reads instance.userManager, so the UserManager is built before the
        // CheckManager.
        this.instance = this;
        this.executorHelper = new ExecutorHelper();
        this.executorHelper.setup();
        this.globalUserManager = new GlobalUserManager();
        this.userManager = new UserManager();
        this.checkManager = new CheckManager();
        // Messages arriving on this plugin channel are handed to MovementEvent.
        Bukkit.getServer().getMessenger().registerIncomingPluginChannel(this, "\u00a76 \u00a76 \u00a79 \u00a79", new MovementEvent());
        this.bans = instance.getConfig().getBoolean("Bans.enabled");
        this.banbroadcast = instance.getConfig().getBoolean("Bans.ban-broadcast");
        this.bancommand = instance.getConfig().getString("Bans.ban-command");
        this.banbroadcastmsg = instance.getConfig().getString("Bans.ban-broadcast-message");
        // Only the prefix has '&' turned into the section-sign colour character here; the alert
        // and ban messages are translated when Check sends them.
        this.prefix = instance.getConfig().getString("Alerts.prefix").replace("&","\u00a7");
        this.alertmsg = instance.getConfig().getString("Alerts.alerts-message");
        this.expmsg = instance.getConfig().getString("Alerts.alert-experimental-message");
        this.config = getConfig();
        this.cfile = new File(getDataFolder(), "config.yml");
        saveDefaultConfig();
        new PacketManager().init();
        new ThreadManager().init();

        if(!new ALAPI("LICENSE_KEY", "https://license.example/verify.php", instance).setConsoleLog(ALAPI.LogType.NONE).register()) {

        }

        // Players already online when the plugin enables fire no join event, so each is wrapped in
        // a User here.
        Bukkit.getServer().getOnlinePlayers().forEach(p -> {
            userManager.addUser(new User(p));
        });
        loadListeners();
    }

    @Override
    public void onDisable()
    {
        // Null when onEnable failed before the executor was set up.
        if (this.executorHelper != null) {
            this.executorHelper.shutdown();
        }
        // Null when onEnable failed before it; the UserManager is created just before it.
        if (this.checkManager != null) {
            // java.util.Timer threads are not Bukkit tasks, so cancelTasks below would not stop
            // them.
            this.checkManager.timer.cancel();
            this.userManager.getUserList().forEach(user -> user.checkManager.timer.cancel());
        }
        // Also drops BanTasks that are scheduled but have not run yet.
        Bukkit.getScheduler().cancelTasks(this);
    }

    private void loadListeners() {
        getServer().getPluginManager().registerEvents(new MoveEvent(), this);
        getServer().getPluginManager().registerEvents(new JoinEvent(), this);
        getServer().getPluginManager().registerEvents(new QuitEvent(), this);
        getServer().getPluginManager().registerEvents(new TeleportEvent(), this);
        getServer().getPluginManager().registerEvents(new InventoryEvent(), this);
        // The command must be declared in plugin.yml for getCommand to find it.
        getCommand("jinx").setExecutor(new AnticheatCommand());
    }

    /**
     * Returns the list itself, so callers' changes are seen by everyone holding it.
     */
    public List<GlobalObject> getGlobalObjectList() {
        return this.globalObjectList;
    }
}
