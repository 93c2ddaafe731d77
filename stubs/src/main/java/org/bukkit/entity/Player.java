// A stand-in for the Bukkit API: a plain in-memory player, with the members that the plug-ins call
// and the getters that tests read its state with. All that is done to it is printed as it happens, and
// kept in printed for the tests to read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> printed = new ArrayList<>();
	private final String name;
	private final Location location = new Location();
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private WeatherType playerWeather;
	private boolean op;

	public Player(String name) {
		this.name = name;
	}

	private void print(String line) {
		System.out.println(line);
		printed.add(line);
	}

	public void sendMessage(String message) {
		print(name + " is sent: " + message);
	}

	// Permissions that no plug-in declares go to operators only.
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void chat(String message) {
		print(message.startsWith("/") ? name + " issued server command: " + message : "<" + name + "> " + message);
	}

	public void playEffect(EntityEffect effect) {
		print(name + " plays effect " + effect);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print(name + " hears " + sound + ", volume " + volume + ", pitch " + pitch);
	}

	public Location getLocation() {
		return location;
	}

	public void setHealth(double health) {
		this.health = health;
		print(name + "'s health: " + health);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		print(name + "'s food level: " + foodLevel);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void giveExpLevels(int levels) {
		level += levels;
		print(name + "'s level: " + level);
	}

	public int getLevel() {
		return level;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		print(name + "'s game mode: " + gameMode);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		print(name + "'s flight allowed: " + allowFlight);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setPlayerWeather(WeatherType playerWeather) {
		this.playerWeather = playerWeather;
		print(name + "'s player weather: " + playerWeather);
	}

	public WeatherType getPlayerWeather() {
		return playerWeather;
	}
}
