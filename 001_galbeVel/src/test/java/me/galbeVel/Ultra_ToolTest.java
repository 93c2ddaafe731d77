/*
 * Drives the Ultra_Tool plug-in through StandInServer by typing lines as the player or the
 * console, then checks the player's state, the lines kept in steve.printed, the console's replies
 * and the plug-in's log messages. Before each test a log handler is attached, the compiled classes
 * are loaded and enabled, and health and food are lowered to 5 and 3 so that refills to 20 can be
 * seen.
 */
package me.galbeVel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.GameMode;
import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class Ultra_ToolTest {
	final StandInServer server = new StandInServer();
	final Player steve = server.steve;
	/**
	 * JavaPlugin takes its logger from its runtime class name, so this returns that same named
	 * logger and the handler added in load sees the plug-in's messages.
	 */
	final Logger logger = Logger.getLogger(Ultra_Tool.class.getName());
	final List<String> logged = new ArrayList<>();

	@BeforeEach
	void load() throws Exception {
		// The handler must be attached before server.load, because load calls onEnable and its
		// message would otherwise be missed.
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		// Reads plugin.yml from the compiled classes folder, registers its commands and enables
		// the plug-in.
		server.load(Path.of("target/classes"));
		steve.setHealth(5);
		steve.setFoodLevel(3);
	}

	void assertPrinted(String... lines) {
		// containsAll ignores order and extra lines, such as the health and food lines printed by
		// setup; the supplier builds the full list text only when the check fails.
		assertTrue(steve.printed.containsAll(List.of(lines)), steve.printed::toString);
	}

	@Test
	void logsWhenEnabledAndDisabled() {
		server.stop();
		assertEquals(List.of("Plugin enabled correctly", "Plugin disabled correctly"), logged);
	}

	@Test
	void urainAndUsunSetThePlayersOwnWeather() {
		server.type("/urain");
		assertEquals(WeatherType.DOWNFALL, steve.getPlayerWeather());
		server.type("/usun");
		assertEquals(WeatherType.CLEAR, steve.getPlayerWeather());
		assertPrinted("Steve is sent: §3Did you need an §5Umbrela?",
				"Steve is sent: §3The Sunlight hurts my eyes§a♫§c https://www.youtube.com/watch?v=Bparw9Jo3dk");
	}

	@Test
	void unightAndUdayIssueTheTimeCommand() {
		server.type("/unight");
		server.type("/uday");
		assertPrinted("Steve issued server command: /time set night", "Steve is sent: §3Its time for §5Party!",
				"Steve issued server command: /time set day", "Steve is sent: §3Wake up §cbitches!!!");
	}

	@Test
	void uboomHurtsOnlyForShow() {
		server.type("/uboom");
		// Health is still the 5 set in load, so the hurt is only an effect, a sound and a message.
		assertEquals(5, steve.getHealth());
		assertPrinted("Steve plays effect HURT", "Steve hears EXPLODE, volume 10.0, pitch 1.0", "Steve is sent: §cYou hurt yourself!");
	}

	@Test
	void ugm1AndUgm0SwitchGameMode() {
		server.type("/ugm1");
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		server.type("/ugm0");
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
		assertPrinted("Steve is sent: §3You are now in §aCREATIVE §3mode", "Steve is sent: §3You are now in §cSURVIVAL §3mode");
	}

	@Test
	void uhealthHealsToMax() {
		server.type("/uhealth");
		assertEquals(20, steve.getHealth());
		assertEquals(3, steve.getFoodLevel());
		assertPrinted("Steve hears CLICK, volume 1.0, pitch 1.0", "Steve is sent: §bYou have been healed");
	}

	@Test
	void ufoodFillsTheFoodBar() {
		server.type("/ufood");
		assertEquals(20, steve.getFoodLevel());
		assertEquals(5, steve.getHealth());
		assertPrinted("Steve hears EAT, volume 1.0, pitch 1.0", "Steve is sent: §6I hope you enjoyed the food :)");
	}

	@Test
	void uregenHealsAndFeeds() {
		server.type("/uregen");
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertPrinted("Steve hears ORB_PICKUP, volume 10.0, pitch 1.0", "Steve is sent: §cUltra regeneration!");
	}

	@Test
	void upowerHealsFeedsAddsTwentyLevelsAndAllowsFlight() {
		// Starting from level 5 makes the expected 25 show that twenty levels are added, not set.
		steve.giveExpLevels(5);
		server.type("/upower");
		assertEquals(20, steve.getHealth());
		assertEquals(20, steve.getFoodLevel());
		assertEquals(25, steve.getLevel());
		assertTrue(steve.getAllowFlight());
		assertPrinted("Steve hears EXPLODE, volume 10.0, pitch 1.0",
				"Steve is sent: §3Now you are playing with POWER!  §6<--- Only §cKnife Party §6fans will understand");
	}

	@Test
	void theConsoleIsRefused() {
		// Lines without a leading slash are dispatched from the console; the two commands refuse
		// it with texts that differ in case, and consoleSent must hold exactly these two.
		server.type("urain");
		server.type("uhealth");
		assertEquals(List.of("This command is only for Players", "This command is only for players!"), server.consoleSent);
	}
}
