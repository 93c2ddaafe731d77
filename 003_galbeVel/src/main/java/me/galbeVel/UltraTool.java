/*
 * Handles a set of player-only commands that restore health and hunger, switch game mode, add
 * experience levels, and change weather or time. onEnable and onDisable only write a log line, so
 * all the work happens in onCommand, which the server calls for this plugin's commands. onCommand
 * refuses non-players, then compares the command name to each label case-insensitively. For a
 * match it checks a permission node and applies the effect with a sound and a colored message.
 * Weather, time and help are done by making the player send the matching server command through
 * chat.
 */
package me.galbeVel;

import org.bukkit.EntityEffect;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraTool extends JavaPlugin {

    @Override
    public void onEnable() {

        getLogger().info("Enabled");

    }

    @Override
    public void onDisable() {

        getLogger().info("Disabled");
    }

    //EVENTOS / ORDENES

    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){

        // Every command acts on the sending player, so the console only gets a refusal.
        if(!(sender instanceof Player)){

            sender.sendMessage("§cThis command is only for players!");

            return true;
        }

        // The branches are separate ifs, not else-ifs, but each compares against a different
        // label, so at most one of them runs for any command name.
        if(cmd.getName().equalsIgnoreCase("uheal")){

            //Heal
            if(sender.hasPermission("ultra.heal")){

                Player p = (Player) sender;

                // Health is set to the player's current maximum rather than a fixed number, so a
                // player whose maximum has been raised is still filled completely.
                p.setHealth(p.getMaxHealth());

                p.sendMessage("§aYou have been healed!");

                p.playSound(p.getLocation(), Sound.ZOMBIE_UNFECT, 1, 1);

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");
            }


        }


        if(cmd.getName().equalsIgnoreCase("ufood")){

            if(sender.hasPermission("ultra.food")){

                Player p = (Player) sender;

                // 20 is the top of the 0 to 20 food bar; saturation is left unchanged.
                p.setFoodLevel(20);

                p.sendMessage("§6I hope you enjoyed the food :)");

                p.playSound(p.getLocation(), Sound.EAT, 1, 1);

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");

            }

        }

        //Regen

        if(cmd.getName().equalsIgnoreCase("uregen")){

            if(sender.hasPermission("ultra.regen")){

                Player p = (Player) sender;

                // Combines the heal and food steps, so it needs only the ultra.regen node rather
                // than both of theirs.
                p.setHealth(p.getMaxHealth());

                p.setFoodLevel(20);

                p.sendMessage("§5Maximum §a§lREGENERATION!");

                p.playSound(p.getLocation(), Sound.SPLASH, 1, 1);
            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");

            }
        }



        //GameMode

        if(cmd.getName().equalsIgnoreCase("ugm0")){

            // ugm0 and ugm1 share the ultra.gm node, so anyone allowed one mode can also switch to
            // the other.
            if(sender.hasPermission("ultra.gm")){

                Player p = (Player) sender;

                p.setGameMode(GameMode.SURVIVAL);

                // A volume above 1 makes the sound carry farther than the default range, while a
                // pitch of 1 plays it at normal speed.
                p.playSound(p.getLocation(), Sound.ZOMBIE_IDLE, 10, 1);

                p.sendMessage("§bNow you are in §c§lSURVIVAL §bmode");

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");
            }
        }

        if(cmd.getName().equalsIgnoreCase("ugm1")){

            if(sender.hasPermission("ultra.gm")){

                Player p = (Player) sender;

                p.setGameMode(GameMode.CREATIVE);

                p.playSound(p.getLocation(), Sound.CLICK, 1, 1);

                p.sendMessage("§bNow you are in §a§lCREATIVE §bmode");

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");

            }

        }

        //Explode
        if(cmd.getName().equalsIgnoreCase("uboom")){

                if(sender.hasPermission("ultra.boom")){

                Player p = (Player) sender;

                // Plays only the hurt animation: no damage is dealt and no explosion takes place,
                // so the effect is purely cosmetic.
                p.playEffect(EntityEffect.HURT);

                p.playSound(p.getLocation(), Sound.EXPLODE, 10, 1);

                p.sendMessage("§c§lBOOOOM!");

                }

        }

        //Powers

        if(cmd.getName().equalsIgnoreCase("upower")){

            if(sender.hasPermission("ultra.power")){

                Player p = (Player) sender;

                p.playSound(p.getLocation(), Sound.ENDERDRAGON_GROWL, 10, 1);

                p.setHealth(p.getMaxHealth());

                p.setFoodLevel(20);

                // Adds 10 levels on top of the current level instead of setting it, so repeating
                // the command keeps stacking, for example 5 then 15 then 25.
                p.giveExpLevels(10);

                p.sendMessage("§3Now you are playing with POWER!  §6<--- Only §c§lKnife Party §6fans will understand");

            }else{


                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");
            }

        }


        //Weather

        if(cmd.getName().equalsIgnoreCase("urain")){

            if(sender.hasPermission("ultra.weather")){

                Player p = (Player) sender;

                // Chat text starting with a slash is run as a command by the player, so the
                // weather change still depends on that player being allowed to use the server's
                // weather command.
                p.chat("/weather rain");

                p.sendMessage("§3Did you need an §5§lUmbrela?");

                p.playSound(p.getLocation(), Sound.AMBIENCE_THUNDER, 5, 1);

            }else {

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");
            }
        }

        if(cmd.getName().equalsIgnoreCase("usun")){

            if(sender.hasPermission("ultra.weather")){

                Player p = (Player) sender;

                // Uses the same chat-dispatched route as urain and needs the same ultra.weather
                // node.
                p.chat("/weather clear");

                p.playSound(p.getLocation(), Sound.GLASS, 10, 1);

                p.sendMessage("§3The Sunlight hurts my eyes §a♫ ♫ ♫§b§l§n§o https://www.youtube.com/watch?v=Bparw9Jo3dk");

            }

        }

        //Time

        if(cmd.getName().equalsIgnoreCase("uday")){

            if(sender.hasPermission("ultra.time")){

                Player p = (Player) sender;

                // Sets the time through the server's time command as the player, so that player
                // also needs the rights to run it.
                p.chat("/time set day");

                p.playSound(p.getLocation(), Sound.CHICKEN_HURT, 10, 1);

                p.sendMessage("§3Wake up §c§lbitches!!!");

            }else{
                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");
            }

        }

        if(cmd.getName().equalsIgnoreCase("unight")){

            if(sender.hasPermission("ultra.time")){

                Player p = (Player) sender;

                p.chat("/time set night");

                p.playSound(p.getLocation(), Sound.NOTE_BASS, 10, 1);

                p.sendMessage("§bIts time for §5§lPARTY!");

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");

            }

        }

        //Ultra Help

        if(cmd.getName().equalsIgnoreCase("uhelp")){

            if(sender.hasPermission("ultra.help")){

                Player p = (Player) sender;

                // Opens the server's help topic for this plugin's commands; the message below
                // points to uhelp2, which asks for page 2 of the same topic.
                p.chat("/help UltraTool");

                p.sendMessage("§bFor the second page of help write §a§l/uhelp2");

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");

            }
        }

        if(cmd.getName().equalsIgnoreCase("uhelp2")){

            if(sender.hasPermission("ultra.help")){

                Player p = (Player) sender;

                p.chat("/help UltraTool 2");

            }else{

                sender.sendMessage("§cYou don´t have §7§lpermissions §cfor that!");

            }
        }

        // Returning true in every path, denials included, tells the server the command was
        // handled, so the command's usage text is never shown.
        return true;
    }

}
