// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
	public File dataFolder;
	FileConfiguration config;

	public void onLoad()
	{
	}
	public void onEnable()
	{
	}
	public Server getServer()
	{
		return Bukkit.getServer();
	}
	public Command getCommand(String name)
	{
		return getServer().getPluginCommand(name);
	}
	Path file()
	{
		return dataFolder.toPath().resolve("config.yml");
	}
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			// A missing file makes the bundled config.yml the whole config, not Bukkit's defaults
			// layer.
			config = io(() -> new FileConfiguration(Files.exists(file()) ? file().toUri().toURL() : getClass().getResource("/config.yml")));
		}
		return config;
	}
	/**
	 * Writes the loaded config rather than copying the bundled resource.
	 */
	public void saveDefaultConfig()
	{
		if (Files.notExists(file()))
		{
			saveConfig();
		}
	}
	public void saveConfig()
	{
		io(() -> Files.writeString(Files.createDirectories(dataFolder.toPath()).resolve("config.yml"), getConfig().saveToString()));
	}
	static <T> T io(Callable<T> task)
	{
		try
		{
			return task.call();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
