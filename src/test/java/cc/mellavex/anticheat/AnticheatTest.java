/*
 * Drives the plugin through an in-memory CraftServer whose player and console output lands in a
 * byte buffer, so tests can assert on the exact printed lines. JUnit builds a fresh server over a
 * temporary plugins folder before each test and stops it afterwards, which disables the plugin.
 * Tests join, quit, move and send packets through server calls, and ticks advance only when a test
 * calls tick. They read or set the plugin's public state through Anticheat.instance and each
 * User's CheckManager. The helpers wrap enabling with VL decay off, dispatching a command as a
 * player or the console, and reading what printed.
 */
package cc.mellavex.anticheat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cc.mellavex.anticheat.base.check.Check;
import cc.mellavex.anticheat.base.check.CheckManager;
import cc.mellavex.anticheat.base.manager.event.custom.CheckEvent;
import cc.mellavex.anticheat.base.manager.packet.PacketManager;
import cc.mellavex.anticheat.base.manager.user.User;
import cc.mellavex.anticheat.base.manager.user.global.GlobalObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnticheatTest {

    /**
     * JUnit gives each test a new empty folder as the plugins folder. The plugin's data folder is
     * the subfolder named in plugin.yml, which the flag test fills before enabling.
     */
    @TempDir
    File plugins;

    /**
     * Collects every line the server prints for players and the console. Tests reset it just
     * before a step, so printed returns only that step's output.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private CraftServer server;

    @BeforeEach
    void start() throws Exception {
        // The constructor also makes this server the one that Bukkit's static calls reach. UTF-8
        // with autoflush lets printed decode the section signs as soon as they are written.
        server = new CraftServer(plugins, new PrintStream(out, true, "UTF-8"));
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** Enables the plugin with VL decay off, so that CheckManager timers leave set values alone. */
    private void enable(String... players) throws Exception {
        server.enable();
        Anticheat.instance.vlReset = 0;
        for (String player : players) {
            // Only Steve joins as an op. The server grants an op every permission and others none,
            // so Steve can use admin commands and Alex cannot.
            server.join(player, player.equals("Steve"));
        }
    }

    private User user(String name) {
        return Anticheat.instance.userManager.getUser(Bukkit.getPlayer(name));
    }

    private List<String> printed() {
        // Splits the captured text on any line break. The trailing newline adds no empty element,
        // and an empty buffer gives one empty string.
        return Arrays.asList(new String(out.toByteArray(), StandardCharsets.UTF_8).split("\\R"));
    }

    /** Runs a command line as the named player, or as the console for null, and returns what printed. */
    private List<String> run(String name, String command) {
        // Clearing first keeps earlier output, such as join messages, out of the returned lines.
        out.reset();
        server.dispatchCommand(name == null ? server.getConsoleSender() : server.getPlayer(name), command);
        return printed();
    }

    @Test
    void enableReadsConfigAndVersionAndDisableStopsTheExecutorAndTimers() throws Exception {
        // Cleared first, so the later assertTrue shows that enable itself set the flag.
        Anticheat.isOneDotEight = false;
        // Steve joins before the plugin is enabled, when no listener is registered, so his User
        // must come from enable.
        server.join("Steve", true);
        server.enable();

        assertEquals("\u00a78[\u00a7cAnticheat\u00a78]", Anticheat.prefix);
        assertEquals("v1_8_R3", Anticheat.bukkitVersion);
        assertTrue(Anticheat.isOneDotEight);
        assertNotNull(user("Steve"), "a player online before enable gets a User");

        server.join("Alex", false);
        // Taken before the quit, since quitting removes Alex's User from the user manager.
        CheckManager quitter = user("Alex").checkManager;
        server.quit("Alex");

        server.stop();
        assertTrue(Anticheat.instance.executorHelper.executor.isShutdown());
        // Alex's User is gone at disable, so only the quit can have stopped its timer.
        for (CheckManager manager : Arrays.asList(quitter, Anticheat.instance.checkManager, user("Steve").checkManager)) {
            // java.util.Timer throws IllegalStateException from schedule once it has been
            // cancelled, so this passes only for a stopped timer.
            assertThrows(IllegalStateException.class, () -> manager.timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 0), "quit or disable stops the timer");
        }
    }

    @Test
    void jinxShowsTheHelpPanelOnlyToAnAdminInGame() throws Exception {
        enable("Steve", "Alex");

        List<String> panel = run("Steve", "jinx");
        assertEquals("[Steve] \u00a78\u00a7m----------------------\u00a7r \u00a77\u00a7lMain Panel \u00a78\u00a7m----------------------", panel.get(0));
        assertEquals("[Steve] \u00a73\u00a7l6: \u00a7b/jinx toggle \u00a7bToggles all \u00a77anticheat \u00a7bevents.", panel.get(6));
        // Eight lines in all from one command, with no copy to the console or to Alex, whose lines
        // would also land in the buffer.
        assertEquals(8, panel.size(), "only the sender sees the replies");

        // The console is refused even though it holds every permission here, and Alex, not an op,
        // lacks anticheat.admin.
        assertEquals(Arrays.asList("[console] \u00a7cYou must be \u00a77in-game\u00a7c to use that command."), run(null, "jinx"));
        assertEquals(Arrays.asList("[Alex] \u00a7cYou do not have \u00a77anticheat.admin\u00a7c."), run("Alex", "jinx"));
    }

    @Test
    void vlListsEachUserWithTheSumOfItsChecks() throws Exception {
        enable("Steve", "Alex");
        // Only Steve's first check is set, so his total is 4, and Alex's untouched checks add up
        // to 0.
        user("Steve").checkManager.checks.get(0).vl = 4;

        List<String> lines = run("Steve", "jinx vl");
        assertTrue(lines.contains("[Steve] \u00a7c\u00a7lSteve: \u00a7b4"));
        assertTrue(lines.contains("[Steve] \u00a7c\u00a7lAlex: \u00a7b0"));
    }

    @Test
    void vlOfAPlayerShowsLagBackClicksInfluxAndChecks() throws Exception {
        enable("Steve");
        Check check = user("Steve").checkManager.checks.get(0);
        check.vl = 2;
        server.move("Steve", 0, 70, 0, true);

        List<String> lines = run("Steve", "jinx vl Steve");
        // The pattern allows a minus sign, so a negative age would still match and then fail the
        // range check below.
        Matcher lagBack = Pattern.compile("Latest Lag Back: \u00a7b\u00a7l(-?\\d+)\u00a7b\u00a7oms ago").matcher(String.join("\n", lines));
        assertTrue(lagBack.find());
        long ago = Long.parseLong(lagBack.group(1));
        assertTrue(ago >= 0 && ago < 10000, "milliseconds since the teleport, was " + ago);
        assertTrue(lines.contains("[Steve] \u00a7b\u00a7oClicks: 0"));
        assertTrue(lines.contains("[Steve] \u00a7b\u00a7oInflux: 0"));
        assertTrue(lines.contains("[Steve] \u00a7c\u00a7l" + check.checkName + ": \u00a7b2 \u00a77x \u00a7o" + check.checkType));

        assertTrue(run("Steve", "jinx vl Bob").contains("[Steve] \u00a7cYou must be \u00a77in-game\u00a7c to use that command."));
    }

    @Test
    void otherSubcommandsAnswerComingSoonAndInfluxWantsAPlayer() throws Exception {
        enable("Steve");
        for (String subcommand : new String[] {"discord", "website", "toggle"}) {
            assertTrue(run("Steve", "jinx " + subcommand).contains("[Steve] Coming soon."), subcommand);
        }
        assertTrue(run("Steve", "jinx influx").contains("[Steve] \u00a7cYou \u00a77must\u00a7c specify a \u00a77player\u00a7c."));
        // contains compares whole lines, so this pins the influx reply as Coming soon with no
        // period, unlike the other three subcommands.
        assertTrue(run("Steve", "jinx influx Steve").contains("[Steve] Coming soon"));
    }

    @Test
    void joinMakesAUserAndQuitRemovesIt() throws Exception {
        enable();
        server.join("Steve", false);
        assertNotNull(user("Steve"));

        User user = user("Steve");
        server.quit("Steve");
        assertFalse(Anticheat.instance.userManager.getUserList().contains(user));
    }

    @Test
    void swingsAndAttacksCountOncePerTick() throws Exception {
        enable("Steve");
        User user = user("Steve");

        // The server is at tick 0 here, so this is the first swing of tick 0 and sets handsUpdate.
        server.packet("Steve", "ARM_ANIMATION");
        long firstSwing = user.handsUpdate;
        server.packet("Steve", "ARM_ANIMATION");
        assertEquals(0, user.lastHandsUpdate, "the second swing of a tick is ignored");
        server.tick(1);
        server.packet("Steve", "ARM_ANIMATION");
        // At tick 1 the swing counts again, which moves the first swing's time into
        // lastHandsUpdate and records tick 1.
        assertEquals(firstSwing, user.lastHandsUpdate);
        assertEquals(1, user.handsUpdateTick);

        server.packet("Steve", "USE_ENTITY");
        // Cleared after the first attack of tick 1, so any update made by the second attack in the
        // same tick would show.
        user.lastAttack = 0;
        server.packet("Steve", "USE_ENTITY");
        assertEquals(0, user.lastAttack, "the second attack of a tick is ignored");
        server.tick(1);
        server.packet("Steve", "USE_ENTITY");
        assertTrue(user.lastAttack > 0);
    }

    @Test
    void eachPacketMovesOnlyItsOwnFields() throws Exception {
        enable("Steve");
        User user = user("Steve");

        // The dig action travels as the packet's first dig type. START sets isDigging and STOP
        // clears it.
        server.packet("Steve", "BLOCK_DIG", "START_DESTROY_BLOCK");
        assertTrue(user.isDigging);
        server.packet("Steve", "BLOCK_DIG", "STOP_DESTROY_BLOCK");
        assertFalse(user.isDigging);

        // Ticks 5 and 6 each get a keep-alive. The second one moves 5 into lastkeepAliveTick and
        // sets keepAliveTick to 6, while flyingTick stays 0 with no flying packet yet.
        server.tick(5);
        server.packet("Steve", "KEEP_ALIVE");
        server.tick(1);
        server.packet("Steve", "KEEP_ALIVE");
        assertEquals(5, user.lastkeepAliveTick);
        assertEquals(6, user.keepAliveTick);
        assertEquals(0, user.flyingTick);

        server.tick(1);
        server.packet("Steve", "FLYING");
        assertEquals(7, user.flyingTick);
        assertEquals(6, user.keepAliveTick);

        server.tick(1);
        server.packet("Steve", "LOOK");
        assertTrue(user.lookUpdate > 0);
        assertEquals(7, user.flyingTick, "LOOK is not a flying packet");
        assertEquals(6, user.keepAliveTick, "LOOK is not a keep-alive");
        // LOOK updates only the look time, so positionUpdate keeps its start value of 0.
        assertEquals(0, user.positionUpdate);

        server.packet("Steve", "POSITION");
        long position = user.positionUpdate;
        assertTrue(position > 0);
        server.packet("Steve", "POSITION_LOOK");
        // POSITION_LOOK also counts as a position update, so it shifts the POSITION time into
        // lastPositionUpdate.
        assertEquals(position, user.lastPositionUpdate);

        // With the User removed, the keep-alive at tick 9 must leave this detached User's
        // keepAliveTick at 6.
        Anticheat.instance.userManager.removeUser(user);
        server.tick(1);
        server.packet("Steve", "KEEP_ALIVE");
        assertEquals(6, user.keepAliveTick, "a packet from a player without a User changes nothing");
    }

    @Test
    void moveHandsACheckEventAndTeleportSetsTheLagBack() throws Exception {
        enable("Steve");
        User user = user("Steve");
        List<Location> seen = new ArrayList<>();
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onCheck(CheckEvent event) {
                assertSame(user, event.getUser());
                assertEquals(PacketManager.Type.MOVE, event.getType());
                seen.add(event.getFrom());
                seen.add(event.getTo());
            }
        }, Anticheat.instance);

        // Steve starts at 0 0 0, so the first move runs from there to 1 70 0, and the second runs
        // from 1 70 0 to 2 70 0.
        server.move("Steve", 1, 70, 0, false);
        server.move("Steve", 2, 70, 0, false);
        assertEquals(4, seen.size());
        assertNotSame(seen.get(0), seen.get(1));
        // The server stores each move's destination Location as the player's location, so the next
        // event reuses that very object as its start.
        assertSame(seen.get(1), seen.get(2), "the second move starts where the first ended");

        long before = System.currentTimeMillis();
        // A teleport fires a PlayerTeleportEvent instead of a move event, so no CheckEvent is
        // added and only lastLagBack changes.
        server.move("Steve", 0, 70, 0, true);
        assertTrue(user.lastLagBack >= before);
        assertEquals(4, seen.size());
    }

    @Test
    void checkManagerLowersVlByTwoOnlyWhileVlResetIsOne() throws Exception {
        enable("Steve", "Alex");
        // Each User's own CheckManager makes its first pass at once; let it pass first.
        Thread.sleep(300);
        Check steve = user("Steve").checkManager.checks.get(0);
        Check alex = user("Alex").checkManager.checks.get(0);
        steve.vl = 5;
        alex.vl = 2;

        // Constructing a CheckManager starts its timer. With vlReset at 0, its pass leaves both
        // VLs as they were set.
        new CheckManager();
        Thread.sleep(300);
        assertEquals(5, steve.vl);
        assertEquals(2, alex.vl);

        Anticheat.instance.vlReset = 1;
        // With vlReset at 1, a pass lowers each VL by 2: Steve goes from 5 to 3 and Alex from 2 to
        // 0.
        new CheckManager();
        // Polls up to 100 times, every 20 ms, for about two seconds in all, until the pass lands.
        for (int i = 0; i < 100 && (steve.vl != 3 || alex.vl != 0); i++) {
            Thread.sleep(20);
        }
        assertEquals(3, steve.vl);
        assertEquals(0, alex.vl);
    }

    @Test
    void flagAlertsAdminsAndBansAtTheNextTick() throws Exception {
        File dataFolder = new File(plugins, "Anticheat");
        dataFolder.mkdirs();
        // Turns on Bans.enabled in the data folder's config.yml, which the plugin reads on enable.
        Files.write(new File(dataFolder, "config.yml").toPath(), "Bans:\n  enabled: true\n".getBytes(StandardCharsets.UTF_8));
        enable("Steve", "Alex");
        Check check = user("Alex").checkManager.checks.get(0);

        out.reset();
        // A flag adds 1 to the check's VL and broadcasts the alert to admins.
        check.flag(user("Alex"));
        assertEquals(1, check.vl);
        String alert = "\u00a78[\u00a7cAnticheat\u00a78] \u00a7cAlex \u00a77failed \u00a7c" + check.checkName + " \u00a77(\u00a7c" + check.checkType + "\u00a77) \u00a78(experimental)";
        // The server sends a permission broadcast to matching players first and then to the
        // console. Alex, not an op, gets nothing.
        assertEquals(Arrays.asList("[Steve] " + alert, "[console] " + alert), printed());

        out.reset();
        server.tick(1);
        List<String> ban = printed();
        assertTrue(ban.contains("[Alex] \u00a78[\u00a7cAnticheat\u00a78] \u00a7cAlex \u00a77was removed for \u00a7c" + check.checkName + "\u00a77."));
        // No plugin command is named ban here, so dispatching it only prints this line.
        assertTrue(ban.contains("console issued server command: /ban Alex"));
    }

    @Test
    void threadManagerRunsTheGlobalObjects() throws Exception {
        enable();
        CountDownLatch ran = new CountDownLatch(2);
        // Added to the live list, which ThreadManager copies on each 50 ms run.
        Anticheat.instance.getGlobalObjectList().add(new GlobalObject("uuid") {
            @Override
            public void run() {
                ran.countDown();
            }
        });
        // Two counts prove the object ran at least twice, so the schedule repeats.
        assertTrue(ran.await(2, TimeUnit.SECONDS));
    }
}
