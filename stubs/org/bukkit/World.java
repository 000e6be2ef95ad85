// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public record World(String getName, Map<List<Integer>, Material> blocks)
{
	/**
	 * The returned block can only set its type.
	 */
	public Block getBlockAt(int x, int y, int z)
	{
		return type -> blocks.put(List.of(x, y, z), type);
	}
}
