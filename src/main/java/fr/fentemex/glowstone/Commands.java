/*
 * Handles the glowstone command, for players only. Admins can run set or forcestart with a
 * mountain name, and anyone can run info. Each handled case returns true. Any other input, or a
 * sender that is not a player, returns false.
 */
package fr.fentemex.glowstone;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;

			// COMMANDE MAIN

			if(label.equalsIgnoreCase("glowstone"))
			{

				// COMMANDE ADMINISTRATEUR
				if (p.hasPermission("glowstone.admin"))
				{
					if(args.length == 2 && args[0].equalsIgnoreCase("set"))
					{
						Cuboid c = new Cuboid();
						c.getPlayerWandsPosition(p, args[1]);
						return true;
					}
					// Builds the mountain from the name's .mini and .maxi config entries and
					// spawns it right away, without waiting for either timer.
					if(args.length == 2 && args[0].equalsIgnoreCase("forcestart") && p.hasPermission("glowstone.admin"))
					{
						Cuboid cb = new Cuboid();
						GlowstoneMoutain gl = new GlowstoneMoutain(cb.stringToLoc(Mountain.getInstance().getConfig().getString(args[1]+".mini")), cb.stringToLoc(Mountain.getInstance().getConfig().getString(args[1]+".maxi")));
						gl.spawn(args[1]);
						return true;
					}
				}

				// Admins also reach this when their arguments matched neither admin branch.
				if (args.length == 1 && args[0].equalsIgnoreCase("info"))
				{
					p.sendMessage(Configuration.getInstance().GLOWSTONE_INFO_MESSAGE.replace("%time%", Mountain.getInstance().getConfig().getString("MOUTAIN_AUTO_START.time")).replace("%name%", Mountain.getInstance().getConfig().getString("MOUTAIN_AUTO_START.name")));
					return true;
				}

			}
		}
		return false;
	}



}
