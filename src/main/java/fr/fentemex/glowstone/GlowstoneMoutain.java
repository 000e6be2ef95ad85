/*
 * Holds two corner locations of a mountain. spawn passes them to Cuboid.createCuboid, then
 * broadcasts the spawn message with %coords% replaced by the first corner as text.
 */
package fr.fentemex.glowstone;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class GlowstoneMoutain
{

	private Location loc;

	private Location loc2;

	public GlowstoneMoutain(Location loc, Location loc2)
	{
		this.loc = loc;

		this.loc2 = loc2;
	}

	public Location getLoc()
	{
		return this.loc;
	}

	public Location getLoc2()
	{
		return this.loc2;
	}

	public void spawn(String mountain) 
	{
		Cuboid cb = new Cuboid();

		cb.createCuboid(this.loc, this.loc2);

		Bukkit.broadcastMessage(Configuration.getInstance().GLOWSTONE_SPAWN_MESSAGE.
				replace("%coords%", cb.locToString(loc)));
	}



}
