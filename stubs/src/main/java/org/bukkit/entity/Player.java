// Bukkit API stand-in: a player who holds every permission when op, and none otherwise.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements LivingEntity, CommandSender {
	private final String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
