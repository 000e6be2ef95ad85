/*
 * Saves the corners of a player's WorldEdit selection into the plugin config as "world,x,y,z"
 * strings and fills a box of blocks with the configured material. stringToLoc reads back what
 * locToString writes, so stored corners can be passed to createCuboid.
 */
package fr.fentemex.glowstone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;

public class Cuboid
{

	public void getPlayerWandsPosition(Player p, String name)
	{
		Selection s = ((WorldEditPlugin) Bukkit.getPluginManager().getPlugin("WorldEdit")).getSelection(p);

		// The lower corner goes under "<name>.mini" and the upper corner under "<name>.maxi".
		// saveConfig then writes both to disk.
		Mountain.getInstance().getConfig().set(name+".mini", locToString(s.getMinimumPoint()));

		Mountain.getInstance().getConfig().set(name+".maxi", locToString(s.getMaximumPoint()));

		Mountain.getInstance().saveConfig();
	}

	public void createCuboid(Location loc, Location loc2)
	{
		Material m = Material.valueOf(Configuration.getInstance().GLOWSTONE_MATERIAL);

		// Each loop counts only upward from loc to loc2, so loc must be the lower corner on every
		// axis. For example, 0,0,0 to 2,1,0 sets 3×2×1 = 6 blocks, all in loc's world.
		for(int x = loc.getBlockX(); x <= loc2.getBlockX(); x++)
		{
			for(int y = loc.getBlockY(); y <= loc2.getBlockY(); y++)
			{
				for(int z = loc.getBlockZ(); z <= loc2.getBlockZ(); z++)
				{
					loc.getWorld().getBlockAt(x, y, z).setType(m);
				}
			}
		}
	}

	public String locToString(Location loc)
	{
		return loc.getWorld().getName()+","+loc.getBlockX()+","+loc.getBlockY()+","+loc.getBlockZ();
	}

	public Location stringToLoc(String s)
	{
		String[] p = s.split(",");

		// A string with fewer than four comma-separated parts, or a non-integer coordinate, throws
		// here.
		return new Location(Bukkit.getServer().getWorld(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
	}

}
