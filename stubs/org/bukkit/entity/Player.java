// Bukkit API stand-in: operators hold every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	String name;
	public boolean op;

	public Player(String name)
	{
		this.name = name;
	}
	/**
	 * Ignores the permission name, which Bukkit checks.
	 */
	public boolean hasPermission(String permission)
	{
		return op;
	}
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
