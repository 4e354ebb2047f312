/*
 * Makes snowballs explode on impact for players who have switched the effect on. Each time a
 * projectile hits, the handler takes its shooter and checks two things: that the shooter is a
 * player whose name is in the plugin's shared list, and that the projectile is a snowball. When
 * both hold, it makes an explosion where the projectile landed.
 */
package com.torvenia.bukkit.snowballTNT;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class SPlayerListener implements Listener {

	private SnowballTNT plugin;
	
    public SPlayerListener(SnowballTNT instance) {
    	plugin = instance;
    }

    
    
    
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true )
    public void onProjectileHit(ProjectileHitEvent event)
    {
    	Projectile entity = event.getEntity();
        LivingEntity sourcePlayer = event.getEntity().getShooter();
        
            // A shooter that is not a Player, or is null, fails instanceof, so only player throws
            // can explode.
            if (sourcePlayer instanceof Player) {
		        	        	
	        	Player player = (Player) sourcePlayer;
	        	
	        	// activePlayers holds account names, as stored by the commands
	        	if ((plugin.activePlayers.contains(player.getName())) && (entity instanceof Snowball))
		        {
	        		// The two-argument createExplosion takes the impact point and a power of 5.0.
	        		event.getEntity().getWorld().createExplosion(entity.getLocation(), 5.0f);
		        }
	        }
    }    
}
