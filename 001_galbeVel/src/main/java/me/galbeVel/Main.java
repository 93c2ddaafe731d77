/*
 * Handles a fixed set of player-only commands for a Bukkit server. Each command changes something
 * for the sender (the weather they see, the world time, game mode, health, food, experience or
 * flight) and then replies with a message coloured by § formatting codes. The server calls
 * onCommand for each command this plugin registers. The method compares the command name
 * case-insensitively against each name in turn and acts only when the sender is a Player. onEnable
 * and onDisable only log a line.
 */
package me.galbeVel;

import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		getLogger().info("Plugin enabled correctly");
	}
	public void onDisable() {
		getLogger().info("Plugin disabled correctly");
	}
	/**
	 * The if blocks are independent, and no two test the same name, so a name runs at most one
	 * block and an unknown name does nothing. Returning true in every case tells Bukkit the
	 * command was handled, so it never prints the usage text.
	 */
	public boolean onCommand (CommandSender sender, Command cmd, String Label, String[] arg) { 
		if (cmd.getName().equalsIgnoreCase("urain")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// Player weather overrides only what this one player sees; the world's real
				// weather is left as it is.
				p.setPlayerWeather(WeatherType.DOWNFALL);
				p.sendMessage("§3Did you need an §5Umbrela?");
			} else {
				// Non-player senders such as the console have no weather, position or health to
				// change, so they only get this reply.
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("unight")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// Chat starting with a slash is dispatched as a command run by this player, so the
				// time changes only if the player may use /time, and then it changes for the whole
				// world.
				p.chat("/time set night");
				p.sendMessage("§3Its time for §5Party!");
			} else {
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("usun")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.setPlayerWeather(WeatherType.CLEAR);
				p.sendMessage("§3The Sunlight hurts my eyes§a♫§c https://www.youtube.com/watch?v=Bparw9Jo3dk");
			} else {
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("uday")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.chat("/time set day");
				p.sendMessage("§3Wake up §cbitches!!!");
			} else {
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("uboom")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.playEffect(EntityEffect.HURT);
				// A volume of 10 is above 1, which widens how far away the sound can be heard; a
				// pitch of 1 is normal.
				p.playSound(p.getLocation(), Sound.EXPLODE, 10, 1);
				p.sendMessage("§cYou hurt yourself!");
			} else {
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("ugm0")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage("§3You are now in §cSURVIVAL §3mode");
			} else {
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("ugm1")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage("§3You are now in §aCREATIVE §3mode");
			} else {
				sender.sendMessage("This command is only for Players");
			}
		}
		if (cmd.getName().equalsIgnoreCase("uhealth")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.setHealth(p.getMaxHealth());
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				p.sendMessage("§bYou have been healed");
			} else {
				sender.sendMessage("This command is only for players!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("ufood")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// 20 is the top of the food bar, so this always fills it completely.
				p.setFoodLevel(20);
				p.playSound(p.getLocation(), Sound.EAT, 1, 1);
				p.sendMessage("§6I hope you enjoyed the food :)");
			} else {
				sender.sendMessage("This command is only for players!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("uregen")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.setFoodLevel(20);
				p.setHealth(p.getMaxHealth());
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 1);
				p.sendMessage("§cUltra regeneration!");
			} else {
				sender.sendMessage("This command is only for players!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("upower")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.setFoodLevel(20);
				p.setHealth(p.getMaxHealth());
				p.playSound(p.getLocation(), Sound.EXPLODE, 10, 1);
				p.giveExpLevels(20);
				p.setAllowFlight(true);
				p.sendMessage("§3Now you are playing with POWER!  §6<--- Only §cKnife Party §6fans will understand");
			} else {
				sender.sendMessage("This command is only for players!");
			}
		}
		return true;
	}
}
