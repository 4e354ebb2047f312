// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A class here, while Bukkit declares Projectile as an interface.
 */
public class Projectile {
	private final LivingEntity shooter;
	private final World world;
	private final Location location;

	public Projectile(LivingEntity shooter, World world, Location location) {
		this.shooter = shooter;
		this.world = world;
		this.location = location;
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
