/*
 * Runs the Main plug-in through StandInServer: each test types a command as the player or the
 * console and checks health, food, level, flight, the lines in steve.printed, the console's
 * replies and the enable and disable log messages. Setup lowers health to 5 and food to 3 so that
 * refills to 20 are visible.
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

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class MainTest {
	final StandInServer server = new StandInServer();
	final Player steve = server.steve;
	final Logger logger = Logger.getLogger(Main.class.getName());
	final List<String> logged = new ArrayList<>();

	@BeforeEach
	void load() throws Exception {
		// Added before server.load, which runs onEnable, so the enable message is captured; the
		// logger name matches the one JavaPlugin takes from the plug-in's class.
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
	}

	void assertPrinted(String... lines) {
		assertTrue(steve.printed.containsAll(List.of(lines)), steve.printed::toString);
	}

	@Test
	void logsWhenEnabledAndDisabled() {
		server.stop();
		assertEquals(List.of("Plugin enabled", "Plugin disabled"), logged);
	}

	@Test
	void uhealthHealsToMax() {
		server.type("/uhealth");
		assertEquals(20, steve.getHealth());
		// Food stays at the 3 set in load, so this command restores health only.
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
		// Level 5 plus the 20 added by /upower gives the 25 checked below.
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
		// Without a slash each line is dispatched from the console, whose sendMessage records into
		// consoleSent; both commands reply with the same refusal.
		server.type("uhealth");
		server.type("upower");
		assertEquals(List.of("This command is only for players!", "This command is only for players!"), server.consoleSent);
	}
}
