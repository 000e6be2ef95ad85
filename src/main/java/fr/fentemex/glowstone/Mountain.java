/*
 * Plugin entry point. onEnable stores the shared instance, writes and loads the config, registers
 * the glowstone command, then starts two repeating jobs on the main thread. One counts down
 * GLOWSTONE_DELAY_SPAWN seconds and spawns the configured mountain at zero. The other checks each
 * second whether the weekday and time match MOUTAIN_AUTO_START.
 */
package fr.fentemex.glowstone;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Mountain extends JavaPlugin
{
	public FileConfiguration config;

	public static Mountain instance;
	
	/**
	 * Seconds left in the countdown, written each second by the startRunnable task.
	 */
	public int time;

	public static Mountain getInstance()
	{
		return instance;
	}

	public void onLoad()
	{
		System.out.println("§a-----------GLOWSTONE MOUNTAIN PLUGIN IS LOADING-----------");
		System.out.println("§6-----------AUTHOR SAMPLEAUTHOR-----------");
	}


	public void onEnable()
	{

		// CONFIG
		instance = this;

		this.config = this.getConfig();

		this.config.options().copyDefaults(true);

		saveDefaultConfig();

		// Must run before startRunnable, which reads the delay and the mountain name only once,
		// when it starts.
		Configuration.getInstance().loadConfiguration(this);

		// COMMANDES

		getCommand("glowstone").setExecutor(new Commands());

		System.out.println("§a-----------GLOWSTONE MOUNTAIN PLUGIN HAS BEEN LOADED-----------");

		startRunnable();
		
		getServer().getScheduler().runTaskTimer(this, new Runnable()
		{
			
			boolean isDone = false;
			
			Cuboid cb = new Cuboid();
			
			String name = getConfig().getString("MOUTAIN_AUTO_START.name");
			
			public void run()
			{
				// Checked every 20 ticks, so one matching minute is seen about 60 times, and
				// isDone keeps this to a single spawn.
				if(GlowstoneTask.getTime().equals(getConfig().getString("MOUTAIN_AUTO_START.time")) && GlowstoneTask.getDay() == getConfig().getInt("MOUTAIN_AUTO_START.day") && !isDone)
				{
					System.out.println("Mountain spawn !");
					
					GlowstoneMoutain gl = new GlowstoneMoutain(cb.stringToLoc(getConfig().getString(name+".mini")), cb.stringToLoc(Mountain.this.getConfig().getString(name+".maxi")));
					
					gl.spawn(name);
					
					// Never reset, so the auto start fires once per enable, even on later matching
					// days.
					isDone = true;
				}
			}
		},
		0L, 20L);

	}

	
	public void startRunnable()
	{
		Cuboid cb = new Cuboid();
		
		final Long seconds = Configuration.getInstance().GLOWSTONE_DELAY_SPAWN;
		
		final String name = Configuration.getInstance().GLOWSTONE_MOUNTAIN_NAME;
		
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() 
		{
			
			// With 60 the value goes 59 down to 0, so a spawn happens every 60 runs, 60
			// seconds, and the count then restarts.
			private int countdown = seconds.intValue();
			
			public void run()
			{
				this.countdown--;
				
				Mountain.this.time = this.countdown;
				
				if(Mountain.this.time <= 0)
				{
					
					GlowstoneMoutain gl = new GlowstoneMoutain(cb.stringToLoc(Mountain.getInstance().getConfig().getString(name+".mini")), cb.stringToLoc(Mountain.getInstance().getConfig().getString(name+".maxi")));
				
					gl.spawn(name);
					
					this.countdown = seconds.intValue();
				}
			}
		}, 20L, 20L);
	}
}
