package com.torvenia.bukkit.snowballTNT;

import static org.junit.Assert.*;

import java.io.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.*;

public class SnowballTNTTest {
	private ByteArrayOutputStream out = new ByteArrayOutputStream(), log = new ByteArrayOutputStream();
	private StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
	private Server server;

	@Before
	public void start() throws Exception {
		// Players' messages and explosions are printed, so capturing System.out lets the tests
		// read them.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Logger.getLogger("").addHandler(handler);
		server = new Server(getClass().getClassLoader());
		server.run("op alice");
	}

	private String play(String... lines) throws Exception {
		for (String line : lines)
			server.run(line);
		String shown = out.toString("UTF-8");
		out.reset();
		return shown;
	}

	@Test
	public void switchesAndReports() throws Exception {
		String shown = play("alice /stntstat", "alice /stnton", "alice /stnton", "alice /stntstat", "alice /stntoff", "alice /stntoff");
		assertTrue(shown.matches("(?s).*harmless.*\u00a7aSnowball TNT qualities enabled.*\u00a7cYou already.*dangerous.*\u00a7aSnowball TNT qualities disabled.*\u00a7cYou don't.*"));
	}

	@Test
	public void listsCommandsOnlyWithPermission() throws Exception {
		assertTrue(play("alice /stnt").contains("\u00a7a/stntstat - Displays"));
		assertEquals("", play("bob /stnt", "bob /stnton", "bob /stntoff", "bob /stntstat"));
	}

	@Test
	public void onlyEnabledSnowballsExplode() throws Exception {
		play("alice /stnton");
		assertEquals("", play("alice throw arrow 1 2 3", "bob throw snowball 1 2 3"));
		// The world prints the doubles, so the input 1 64 -3 shows up as 1.0, 64.0, -3.0.
		assertEquals("Explosion at 1.0, 64.0, -3.0 with power 5.0", play("alice throw snowball 1 64 -3").trim());
	}

	@Test
	public void logsEnableConsoleWarningAndDisable() throws Exception {
		assertEquals("", play("console /stnton", "stop"));
		// StreamHandler buffers records, so log is incomplete until it is flushed.
		handler.flush();
		assertTrue(log.toString().matches("(?s).*SnowballTNT 1.0: Enabled.*WARNING: .*in-game.*Disabled.*"));
	}
}
