// Stand-in Minecraft server, also plug-in manager and scheduler.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;

public class Server
{
	WorldEditPlugin worldEdit = new WorldEditPlugin();
	Map<String, Command> commands = new HashMap<>();
	Map<String, World> worlds = new HashMap<>();
	Map<String, Player> players = new HashMap<>();
	// Ticks to wait, period.
	Map<Runnable, long[]> tasks = new HashMap<>();

	public Server(File pluginsFolder) throws ReflectiveOperationException
	{
		Bukkit.server = this;
		Map<String, Map<String, ?>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		description.get("commands").keySet().forEach(name -> commands.put(name, new Command()));
		var plugin = (JavaPlugin) Class.forName("" + description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, "" + description.get("name"));
		plugin.onLoad();
		plugin.onEnable();
	}
	public static void main(String[] args) throws Exception
	{
		var server = new Server(new File("plugins"));
		var thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(() -> safely(server::tick), 50, 50, TimeUnit.MILLISECONDS);
		new Scanner(System.in).useDelimiter("\\R").forEachRemaining(line -> thread.execute(() -> safely(() -> server.run(line))));
		thread.execute(() -> System.exit(0));
	}
	static void safely(Runnable task)
	{
		try
		{
			task.run();
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
		}
	}
	public void run(String line)
	{
		String[] words = line.split(" ");
		switch (words[0])
		{
			case "stop" -> System.exit(0);
			case "op" -> player(words[1]).op = true;
			case "wand" -> worldEdit.selections.put(player(words[1]), new Selection(location(words, 3), location(words, 6)));
			case "count" -> System.out.println(Collections.frequency(getWorld(words[1]).blocks().values(), Material.valueOf(words[2])));
			default -> commands.get(words[1].substring(1)).execute(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		}
	}
	Location location(String[] words, int i)
	{
		return new Location(getWorld(words[2]), Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2]));
	}
	Player player(String name)
	{
		return players.computeIfAbsent(name, Player::new);
	}
	public World getWorld(String name)
	{
		return worlds.computeIfAbsent(name, key -> new World(key, new HashMap<>()));
	}
	/**
	 * Only "WorldEdit" is known here and any other name gives null, whereas Bukkit's plugin
	 * manager returns any loaded plugin.
	 */
	public JavaPlugin getPlugin(String name)
	{
		return name.equals("WorldEdit") ? worldEdit : null;
	}
	public Command getPluginCommand(String name)
	{
		return commands.get(name);
	}
	public Server getScheduler()
	{
		return this;
	}
	/**
	 * Returns no task id, unlike Bukkit. A delay below 1 tick is raised to 1 and counted down by
	 * tick().
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period)
	{
		tasks.put(task, new long[] {Math.max(delay, 1), period});
	}
	/**
	 * Returns nothing here, whereas Bukkit's runTaskTimer returns a BukkitTask.
	 */
	public void runTaskTimer(Object plugin, Runnable task, long delay, long period)
	{
		scheduleSyncRepeatingTask(plugin, task, delay, period);
	}
	public void tick()
	{
		tasks.forEach((task, time) ->
		{
			if (--time[0] == 0)
			{
				time[0] = time[1];
				task.run();
			}
		});
	}
}
