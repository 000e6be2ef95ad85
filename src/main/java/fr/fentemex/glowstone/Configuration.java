/*
 * Holds the plugin settings as public fields on one shared instance. The initial strings are only
 * defaults until loadConfiguration copies the values from the plugin config. Mountain.onEnable
 * calls it before the settings are read.
 */
package fr.fentemex.glowstone;

public final class Configuration {

	//CONFIG 

	public String GLOWSTONE_SPAWN_MESSAGE = "dont look";

	public long GLOWSTONE_DELAY_SPAWN = 60;

	public String GLOWSTONE_MATERIAL = "at";

	public String GLOWSTONE_WORLD_NAME = "my";

	public String GLOWSTONE_NETHER_NAME = "code love you :)";

	public String GLOWSTONE_INFO_MESSAGE = "<3";

	public String GLOWSTONE_MOUNTAIN_NAME = "salut";

	private static final Configuration INSTANCE = new Configuration();

	private Configuration(){}

	public static Configuration getInstance()
	{
		return INSTANCE;
	}

	public void loadConfiguration(Mountain mountain)
	{
		// Turns ampersands into section signs, so colour codes such as &a in the config show as
		// chat colours. Only this message and the info message are converted.
		GLOWSTONE_SPAWN_MESSAGE = mountain.getConfig().getString("GLOWSTONE_SPAWN_MESSAGE").replace('&', '§');

		GLOWSTONE_DELAY_SPAWN  = mountain.getConfig().getLong("GLOWSTONE_DELAY_SPAWN");

		GLOWSTONE_MATERIAL = mountain.getConfig().getString("GLOWSTONE_MATERIAL");

		GLOWSTONE_WORLD_NAME = mountain.getConfig().getString("GLOWSTONE_WORLD_NAME");

		GLOWSTONE_NETHER_NAME = mountain.getConfig().getString("GLOWSTONE_NETHER_NAME");

		GLOWSTONE_INFO_MESSAGE = mountain.getConfig().getString("GLOWSTONE_INFO_MESSAGE").replace('&', '§');
		
		GLOWSTONE_MOUNTAIN_NAME = mountain.getConfig().getString("GLOWSTONE_MOUNTAIN_NAME");
	}
}
