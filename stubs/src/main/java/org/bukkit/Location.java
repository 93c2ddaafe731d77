// A stand-in for the Bukkit API: a player's place, which the plug-ins only hand back to playSound.
package org.bukkit;

public class Location {
}
