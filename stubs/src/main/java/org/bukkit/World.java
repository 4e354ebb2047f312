// Bukkit API stand-in.
package org.bukkit;

public class World {
	/**
	 * Prints a line instead of exploding, unlike Bukkit.
	 */
	public void createExplosion(Location at, float power) {
		System.out.println("Explosion at " + at.x + ", " + at.y + ", " + at.z + " with power " + power);
	}
}
