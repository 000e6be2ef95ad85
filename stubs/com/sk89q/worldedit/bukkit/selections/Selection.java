// WorldEdit stand-in.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.Location;

public record Selection(Location getMinimumPoint, Location getMaximumPoint)
{
}
