// WorldEdit stand-in.
package com.sk89q.worldedit.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldedit.bukkit.selections.Selection;

public class WorldEditPlugin extends JavaPlugin
{
	public Map<Player, Selection> selections = new HashMap<>();

	public Selection getSelection(Player player)
	{
		// Reads this map, not WorldEdit sessions.
		return selections.get(player);
	}
}
