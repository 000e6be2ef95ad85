/*
 * Drives the plugin through a console-driven Server and checks what it did through captured
 * standard output, block counts and the saved config. Before each test a fresh server loads in a
 * temporary folder. Setup then makes admin an operator, gives admin a selection from 0,0,0 to
 * 2,1,0, and runs "/glowstone set" once as guest and once as admin.
 */
package fr.fentemex.glowstone;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Calendar;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MountainTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	ByteArrayOutputStream out = new ByteArrayOutputStream();

	Server server;

	@Before
	public void start() throws Exception
	{
		// All printed lines collect in out, so run() returns everything since setup and the
		// assertions check its tail.
		System.setOut(new PrintStream(out, true));
		server = new Server(folder.getRoot());
		run("op admin", "wand admin world 0 0 0 2 1 0", "guest /glowstone set mountain", "admin /glowstone set weekly");
	}

	String run(String... lines)
	{
		for (String line : lines)
		{
			server.run(line);
		}
		return out.toString();
	}

	int spawnsAfter(long ticks)
	{
		while (ticks-- > 0)
		{
			server.tick();
		}
		// This counts every "Broadcast" line printed since setup, so results are running totals
		// rather than per-call counts. In mountainSpawnsEveryDelay the total stays 1 over the next
		// delay-1 ticks and only becomes 2 on the last tick.
		return run().split("Broadcast").length - 1;
	}

	@Test
	public void startWritesConfig()
	{
		assertTrue(new File(folder.getRoot(), "GlowstoneMountain/config.yml").isFile());
	}

	@Test
	public void setSavesTheSelectionForAdminsOnly() throws Exception
	{
		assertTrue(run().endsWith("[guest] /glowstone\n"));
		// A second Server loads a new plugin from the same folder, so these reads come from what
		// set saved to config.yml.
		server = new Server(folder.getRoot());
		assertEquals("world,2,1,0", Mountain.getInstance().getConfig().getString("weekly.maxi"));
		assertNull(Mountain.getInstance().getConfig().getString("mountain.mini"));
	}

	@Test
	public void forcestartFillsTheRegionForAdminsOnly()
	{
		assertTrue(run("guest /glowstone forcestart weekly", "count world GLOWSTONE").endsWith("\n0\n"));
		// The guest's attempt leaves 0 glowstone blocks. The admin fill of 0,0,0 to 2,1,0 spans
		// 3×2×1, giving 6.
		assertTrue(run("admin /glowstone forcestart weekly", "count world GLOWSTONE").endsWith("] §6Glowstone mountain at world,0,0,0!\n6\n"));
	}

	@Test
	public void infoAnswersPlayersOnly()
	{
		assertTrue(run("guest /glowstone info").endsWith("[guest] §eWeekly mountain weekly at 18:00\n"));
		// The sender here is a lambda and not a Player. The only message it accepts is
		// "/glowstone", which Command.execute sends when the executor returns false.
		server.getPluginCommand("glowstone").execute(message -> assertEquals("/glowstone", message), "glowstone", new String[] {"info"});
	}

	@Test
	public void mountainSpawnsEveryDelay()
	{
		Mountain.getInstance().getConfig().set("MOUTAIN_AUTO_START.day", 7);
		run("admin /glowstone set mountain");
		// The expected spawn period in ticks is 20 times the configured delay value.
		long delay = 20 * Configuration.getInstance().GLOWSTONE_DELAY_SPAWN;
		assertEquals(0, spawnsAfter(delay - 1));
		assertEquals(1, spawnsAfter(1));
		assertEquals(1, spawnsAfter(delay - 1));
		assertEquals(2, spawnsAfter(1));
	}

	@Test
	public void weeklySpawnComesOnceOnItsDayAndTime()
	{
		var config = Mountain.getInstance().getConfig();
		var now = Calendar.getInstance();
		config.set("MOUTAIN_AUTO_START.time", String.format("%tk:%<tM", now));
		config.set("MOUTAIN_AUTO_START.day", now.get(Calendar.DAY_OF_WEEK));
		assertEquals(0, spawnsAfter(20));
		config.set("MOUTAIN_AUTO_START.day", now.get(Calendar.DAY_OF_WEEK) - 1);
		assertEquals(1, spawnsAfter(20));
		assertEquals(1, spawnsAfter(20));
	}
}
