/*
 * Runs the CoinFlip plugin end to end on the stub server by feeding console lines to Server.main
 * and checking the captured output. The run helper swaps standard input and output around one full
 * server run: plugin load, onEnable, each line, and onDisable once input ends. Each printed line
 * starts with its receiver's name in brackets, so assertions can tell players from the console.
 */
package me.galbebex.CoinFlip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class CoinFlipTest { // each test types console lines into the stand-in server

	private static final String REFUSED = "] You don't have permission to use this command.";

	private static String run(String lines) throws Exception {
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true));
		// The finally block restores the real streams even if the server throws, so later tests do
		// not read this input or print into this buffer.
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void self() throws Exception {
		// Sixty flips make only one face about a 2^-59 chance, so both heads and tails are
		// expected. Sam holds no node and is refused.
		final String printed = run("join Sam\nSam /coinflip self\njoin Alex\nperm Alex coinflip.self\n"
				+ "Alex /coinflip self\n".repeat(60));
		assertTrue(printed.contains("[Alex] [CoinFlip] You flipped a heads."));
		assertTrue(printed.contains("[Alex] [CoinFlip] You flipped a tails."));
		assertTrue(printed.contains("[Sam" + REFUSED));
	}

	@Test
	public void broadcast() throws Exception {
		final String printed = run("join Alex\nop Alex\njoin Sam\nperm Sam coinflip.self\n"
				+ "Alex /coinflip broadcast\nSam /coinflip broadcast\n");
		for (String receiver : new String[] { "Alex", "Sam", "CONSOLE" }) {
			assertTrue(printed.contains("[" + receiver + "] [CoinFlip Broadcast] Alex has flipped a "));
		}
		assertTrue(printed.contains("[Sam" + REFUSED));
	}

	@Test
	public void unknownSubcommand() throws Exception {
		final String printed = run("join Sam\nperm Sam coinflip.self\nSam /coinflip spin\ncoinflip spin\n");
		// For "spin", the console gets the usage line. Sam gets the refusal instead, and no usage
		// line.
		assertTrue(printed.contains("[CONSOLE] /coinflip [self|broadcast]"));
		assertTrue(printed.contains("[Sam" + REFUSED));
		assertFalse(printed.contains("[Sam] /coinflip"));
	}

	@Test
	public void helpWithoutUsage() throws Exception {
		final String printed = run("join Sam\nSam /coinflip\n");
		assertTrue(printed.contains("[Sam]               C O I N F L I P v1.0.1"));
		assertFalse(printed.contains("[Sam] /coinflip ["));
	}

	@Test
	public void enableAndDisable() throws Exception {
		// The whole output must match exactly: the enable line, one console flip, and the disable
		// line once input ends.
		assertTrue(run("coinflip self\n").matches(
				"Plugin has been enabled\\.\n\\[CONSOLE\\] \\[CoinFlip\\] You flipped a \\w+\\.\nPlugin has been disabled\\.\n"));
	}
}
