// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Bukkit's Snowball is an interface.
 */
public class Snowball extends Projectile {
	public Snowball(LivingEntity shooter, World world, Location location) {
		super(shooter, world, location);
	}
}
