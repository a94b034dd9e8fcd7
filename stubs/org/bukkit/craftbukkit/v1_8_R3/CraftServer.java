// Stand-in for a Minecraft 1.8 server: no world, network or game runs here. It loads the plugin
// that plugin.yml on the class path names, and its main drives it from console lines.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {

    public final ProtocolManager protocolManager = new ProtocolManager();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Messenger messenger = new Messenger();
    private final List<Player> players = new CopyOnWriteArrayList<>();
    private final CommandSender console = new Sender("console", true);
    private final File pluginsFolder;
    private final PrintStream out;
    private JavaPlugin plugin;
    private int currentTick;

    /** Messages to players and the console print to out. */
    public CraftServer(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("plugins"), System.out);
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.line(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        server.stop();
        System.exit(0);
    }

    /** Reads plugin.yml, creates the plugin and enables it. */
    public void enable() throws Exception {
        PluginDescriptionFile description;
        try (InputStream stream = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(stream);
        }
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    /**
     * Calls only the plugin's onDisable, whereas Bukkit's own disable also cancels the plugin's
     * scheduled tasks and unregisters its listeners.
     */
    public void stop() {
        plugin.onDisable();
    }

    /** Runs one console line; see the README for the lines. */
    public void line(String line) throws Exception {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "join":
                join(words[1], words.length > 2 && words[2].equals("op"));
                break;
            case "quit":
                quit(words[1]);
                break;
            case "as":
                dispatchCommand(getPlayer(words[1]), line.substring(line.indexOf('/') + 1));
                break;
            case "packet":
                packet(words[1], words[2], Arrays.copyOfRange(words, 3, words.length));
                break;
            case "move":
            case "teleport":
                move(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), words[0].equals("teleport"));
                break;
            case "tick":
                tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                break;
            default:
                if (!line.startsWith("/")) {
                    throw new IllegalArgumentException("Unknown console line: " + line);
                }
                dispatchCommand(console, line.substring(1));
        }
    }

    /** A player connects; an op holds every permission. */
    public void join(String name, boolean op) {
        Player player = new CraftPlayer(name, op);
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void quit(String name) {
        Player player = getPlayer(name);
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player);
    }

    /** The player sends a client packet of the named PacketType.Play.Client constant, with its dig actions. */
    public void packet(String name, String type, String... digTypes) throws ReflectiveOperationException {
        List<EnumWrappers.PlayerDigType> actions = new ArrayList<>();
        for (String digType : digTypes) {
            actions.add(EnumWrappers.PlayerDigType.valueOf(digType));
        }
        PacketType packetType = (PacketType) PacketType.Play.Client.class.getField(type).get(null);
        protocolManager.receive(new PacketEvent(getPlayer(name), new PacketContainer(packetType, actions)));
    }

    /** The player walks, or is teleported, to x y z. */
    public void move(String name, double x, double y, double z, boolean teleport) {
        CraftPlayer player = (CraftPlayer) getPlayer(name);
        Location to = new Location(x, y, z);
        pluginManager.callEvent(teleport ? new PlayerTeleportEvent(player) : new PlayerMoveEvent(player, player.location, to));
        player.location = to;
    }

    /** Each tick runs the tasks given to the scheduler before it. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            scheduler.runWaitingTasks();
        }
    }

    /**
     * A fixed string, whereas a real server reports its own build here.
     */
    @Override
    public String getVersion() {
        return "stand-in (MC: 1.8.8)";
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    @Override
    public Player getPlayer(String name) {
        // Matches the whole name, ignoring case, whereas Bukkit's getPlayer also accepts a name
        // prefix and picks the closest match.
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Messenger getMessenger() {
        return messenger;
    }

    @Override
    public int getCurrentTick() {
        return currentTick;
    }

    @Override
    public void broadcastMessage(String message) {
        broadcast(message, null);
    }

    @Override
    public void broadcast(String message, String permission) {
        for (Player player : players) {
            if (permission == null || player.hasPermission(permission)) {
                player.sendMessage(message);
            }
        }
        console.sendMessage(message);
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    /** Runs a command line without its slash; one that no plugin owns is only printed. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        // A command this plugin does not own, such as ban, is only printed and not run. A real
        // server would run a vanilla command like ban, or answer an unknown one with an error
        // message.
        if (command == null) {
            out.println(sender.getName() + " issued server command: /" + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private class Sender implements CommandSender {

        private final String name;
        private final boolean op;

        Sender(String name, boolean op) {
            this.name = name;
            this.op = op;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean hasPermission(String permission) {
            // Gives an op every permission and anyone else none, whereas Bukkit also grants
            // non-ops each permission whose default is true.
            return op;
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }
    }

    private class CraftPlayer extends Sender implements Player {

        private final UUID uniqueId;
        private Location location = new Location(0, 0, 0);

        CraftPlayer(String name, boolean op) {
            super(name, op);
            // The UUID comes from the name alone, whereas an offline-mode server hashes
            // OfflinePlayer: followed by the name.
            this.uniqueId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public UUID getUniqueId() {
            return uniqueId;
        }
    }
}
