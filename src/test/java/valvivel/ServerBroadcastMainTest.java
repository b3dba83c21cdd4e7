/*
 * Each test feeds one command line on stdin to Bukkit.main with the given permissions and checks
 * the captured stdout, where [all] marks a broadcast and [you] a reply to the sender.
 */
package valvivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ServerBroadcastMainTest {
	private static final String USE = "ServerBroadcaster.use";

	private String run(String line, String... permissions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(line.getBytes("UTF-8")));
		// UTF-8 on both sides keeps each § colour marker intact.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.main(permissions);
		System.setOut(out);
		return bytes.toString("UTF-8");
	}

	@Test
	public void broadcastsWithColours() throws Exception {
		// The &c in the input becomes §c, and the expected broadcast ends with a space.
		assertEquals("[all] \u00a7a[ServerBroadcaster] \u00a7fhi \u00a7call \n", run("/sb hi &call", USE));
	}

	@Test
	public void showsVersion() throws Exception {
		assertEquals("[you] \u00a7a[ServerBroadcaster] \u00a7cVersion \u00a7e1.0\n", run("/sb version", USE));
	}

	@Test
	public void showsHelp() throws Exception {
		assertTrue(run("/sb", USE).contains("/sb version - Displays"));
	}

	@Test
	public void refusesWithoutPermission() throws Exception {
		// With no permissions passed, hasPermission rejects ServerBroadcaster.use.
		assertEquals("[you] You do not have permission to use this command.\n", run("/sb hi"));
	}
}
