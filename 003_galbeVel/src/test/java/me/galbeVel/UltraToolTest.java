/*
 * Exercises the UltraTool plug-in through StandInServer with the player made an operator in setup,
 * since Player.hasPermission returns the operator flag and these commands check permissions. Each
 * test types commands and checks the player's state and the lines in steve.printed: messages,
 * sounds, effects and the server commands the plug-in issues through chat. Further tests cover the
 * enable and disable log messages, refusals once the operator flag is cleared, and the console's
 * refusal.
 */
package me.galbeVel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class UltraToolTest {
	final StandInServer server = new StandInServer();
	final Player steve = server.steve;
	final Logger logger = Logger.getLogger(UltraTool.class.getName());
	final List<String> logged = new ArrayList<>();

	@BeforeEach
	void load() throws Exception {
		// Attached before load so the message logged from onEnable is kept; JavaPlugin names its
		// logger after the plug-in's class, which is the name used here.
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		server.load(Path.of("target/classes"));
		steve.setHealth(5);
		steve.setFoodLevel(3);
		// type handles op as a server line rather than a command and sets the player's operator
		// flag, which every permission check returns.
		server.type("op");
	}

	void assertPrinted(String... lines) {
		assertTrue(steve.printed.containsAll(List.of(lines)), steve.printed::toString);
	}

	@Test
	void logsWhenEnabledAndDisabled() {
		server.stop();
		assertEquals(List.of("Enabled", "Disabled"), logged);
	}

	@Test
	void uhealHealsToMax() {
		server.type("/uheal");
		// Health rises from 5 to 20 while food stays at 3, so only health is restored.
		assertEquals(20, steve.getHealth());
		assertEquals(3, steve.getFoodLevel());
		assertPrinted("Steve is sent: §aYou have been healed!", "Steve hears ZOMBIE_UNFECT, volume 1.0, pitch 1.0");
	}

	@Test
	void ufoodFillsTheFoodBar() {
		server.type("/ufood");
		assertEquals(20, steve.getFoodLevel());
		assertEquals(5, steve.getHealth());
		assertPrinted("Steve is sent: §6I hope you enjoyed the food :)", "Steve hears EAT, volume 1.0, pitch 1.0");
	}

	@Test
	void uregenHealsAndFeeds() {
		server.type("/uregen");
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertPrinted("Steve is sent: §5Maximum §a§lREGENERATION!", "Steve hears SPLASH, volume 1.0, pitch 1.0");
	}

	@Test
	void ugm1AndUgm0SwitchGameMode() {
		server.type("/ugm1");
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		server.type("/ugm0");
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
		assertPrinted("Steve hears CLICK, volume 1.0, pitch 1.0", "Steve is sent: §bNow you are in §a§lCREATIVE §bmode",
				"Steve hears ZOMBIE_IDLE, volume 10.0, pitch 1.0", "Steve is sent: §bNow you are in §c§lSURVIVAL §bmode");
	}

	@Test
	void uboomHurtsOnlyForShow() {
		server.type("/uboom");
		assertEquals(5, steve.getHealth());
		assertPrinted("Steve plays effect HURT", "Steve hears EXPLODE, volume 10.0, pitch 1.0", "Steve is sent: §c§lBOOOOM!");
	}

	@Test
	void upowerHealsFeedsAndAddsTenLevelsWithoutFlight() {
		steve.giveExpLevels(5);
		server.type("/upower");
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		// The 5 levels given above plus ten from /upower give 15, and flight keeps its default of
		// false.
		assertEquals(15, steve.getLevel());
		assertFalse(steve.getAllowFlight());
		assertPrinted("Steve hears ENDERDRAGON_GROWL, volume 10.0, pitch 1.0",
				"Steve is sent: §3Now you are playing with POWER!  §6<--- Only §c§lKnife Party §6fans will understand");
	}

	@Test
	void urainAndUsunIssueTheWeatherCommand() {
		server.type("/urain");
		server.type("/usun");
		// The weather is changed with server commands sent through chat, so the per-player weather
		// keeps its default of null.
		assertNull(steve.getPlayerWeather());
		assertPrinted("Steve issued server command: /weather rain", "Steve is sent: §3Did you need an §5§lUmbrela?",
				"Steve hears AMBIENCE_THUNDER, volume 5.0, pitch 1.0", "Steve issued server command: /weather clear",
				"Steve hears GLASS, volume 10.0, pitch 1.0",
				"Steve is sent: §3The Sunlight hurts my eyes §a♫ ♫ ♫§b§l§n§o https://www.youtube.com/watch?v=Bparw9Jo3dk");
	}

	@Test
	void udayAndUnightIssueTheTimeCommand() {
		server.type("/uday");
		server.type("/unight");
		assertPrinted("Steve issued server command: /time set day", "Steve hears CHICKEN_HURT, volume 10.0, pitch 1.0",
				"Steve is sent: §3Wake up §c§lbitches!!!", "Steve issued server command: /time set night",
				"Steve hears NOTE_BASS, volume 10.0, pitch 1.0", "Steve is sent: §bIts time for §5§lPARTY!");
	}

	@Test
	void uhelpAndUhelp2AskForThisPluginsHelp() {
		server.type("/uhelp");
		server.type("/uhelp2");
		// /uhelp both issues the help command for this plug-in and tells how to reach page two,
		// which /uhelp2 requests.
		assertPrinted("Steve issued server command: /help UltraTool", "Steve is sent: §bFor the second page of help write §a§l/uhelp2",
				"Steve issued server command: /help UltraTool 2");
	}

	@Test
	void withoutPermissionEachIsRefusedButUboomAndUsunStaySilent() {
		// deop clears the operator flag, and the clear drops the setup lines so that printed holds
		// only the replies to the loop's commands.
		server.type("deop");
		steve.printed.clear();
		for (String command : List.of("uheal", "ufood", "uregen", "ugm0", "ugm1", "uboom", "upower", "urain", "usun", "uday", "unight",
				"uhelp", "uhelp2")) {
			server.type("/" + command);
		}
		// Thirteen commands are typed but only eleven refusals are expected, and the exact match
		// shows /uboom and /usun print nothing at all without permission.
		assertEquals(Collections.nCopies(11, "Steve is sent: §cYou don´t have §7§lpermissions §cfor that!"), steve.printed);
	}

	@Test
	void theConsoleIsRefused() {
		// A line without a slash comes from the console, which is refused with a coloured message.
		server.type("ufood");
		assertEquals(List.of("§cThis command is only for players!"), server.consoleSent);
	}
}
