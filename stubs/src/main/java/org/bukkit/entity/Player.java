// A stand-in for the Bukkit API: a plain in-memory player, with the members that the plug-ins call
// and the getters that tests read its state with.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Location location = new Location();
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private WeatherType playerWeather;
	private boolean op;

	public void sendMessage(String message) {
	}

	// Permissions that no plug-in declares go to operators only.
	public boolean hasPermission(String name) {
		return op;
	}

	public void chat(String message) {
	}

	public void playEffect(EntityEffect effect) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public Location getLocation() {
		return location;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void giveExpLevels(int levels) {
		level += levels;
	}

	public int getLevel() {
		return level;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setPlayerWeather(WeatherType playerWeather) {
		this.playerWeather = playerWeather;
	}

	public WeatherType getPlayerWeather() {
		return playerWeather;
	}
}
