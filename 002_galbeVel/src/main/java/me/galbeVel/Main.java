/*
 * Bukkit plugin with four player commands (uhealth, ufood, uregen, upower) that refill health
 * and/or hunger, play a sound and send a coloured chat message. A single onCommand handler
 * compares the command name case-insensitively against each label in turn. A sender that is not a
 * player, such as the console, gets a refusal message instead.
 */
package me.galbeVel;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		getLogger().info("Plugin enabled");
	}

	public void onDisable() {
		getLogger().info("Plugin disabled");
	}

	/**
	 * Returns true on every path, so Bukkit never shows the usage text, even for an unmatched
	 * name. The arguments are ignored.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String Label,
			String[] arg) {
		if (cmd.getName().equalsIgnoreCase("uhealth")) {
			if (sender instanceof Player){
				Player p = (Player) sender;
				p.setHealth(p.getMaxHealth());
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
				// The § character starts a Minecraft colour code for the rest of the text.
				p.sendMessage("§bYou have been healed");
			}else{
				sender.sendMessage("This command is only for players!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("ufood")){
			if (sender instanceof Player){
				Player p = (Player) sender;
				// A food level of 20 is a full hunger bar.
				p.setFoodLevel(20);
				p.playSound(p.getLocation(), Sound.EAT, 1, 1);
				p.sendMessage("§6I hope you enjoyed the food :)");
			}else{
				sender.sendMessage("This command is only for players!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("uregen")){
			if (sender instanceof Player){
				Player p = (Player) sender;
				p.setFoodLevel(20);
				p.setHealth(p.getMaxHealth());
				// Only this player hears it; volume 10 rather than 1 makes it carry farther.
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 1);
				p.sendMessage("§cUltra regeneration!");
			}else{
				sender.sendMessage("This command is only for players!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("upower")){
			if (sender instanceof Player){
				Player p = (Player) sender;
				p.setFoodLevel(20);
				p.setHealth(p.getMaxHealth());
				p.playSound(p.getLocation(), Sound.EXPLODE, 10, 1);
				// Adds 20 levels to whatever the player already has rather than setting the level.
				p.giveExpLevels(20);
				// Flight stays allowed after this, since nothing in this plugin turns it off
				// again.
				p.setAllowFlight(true);
				p.sendMessage("§3Now you are playing with POWER!  §6<--- Only §cKnife Party §6fans will understand");
			}else{
				sender.sendMessage("This command is only for players!");
			}
		}
		return true;
	}
}
