// A stand-in for the Bukkit API: only the members that the plug-ins call.
package org.bukkit;

public enum Sound {
	EXPLODE, CLICK, EAT, ORB_PICKUP, ZOMBIE_UNFECT, SPLASH, ZOMBIE_IDLE, ENDERDRAGON_GROWL, AMBIENCE_THUNDER, GLASS,
	CHICKEN_HURT, NOTE_BASS
}
