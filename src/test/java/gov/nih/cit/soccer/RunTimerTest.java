/*
 * Checks that RunTimer freezes its reading once stopped, that a second stop changes nothing, and
 * that elapsedTime reports the same span in seconds.
 */
package gov.nih.cit.soccer;

import static org.junit.Assert.*;

import org.junit.Test;

public class RunTimerTest {

	@Test
	public void stoppedTimerNoLongerGrows() throws Exception {
		RunTimer timer = new RunTimer();
		timer.stop();
		long stopped = timer.elapsedTimeMillis();
		Thread.sleep(30);
		assertEquals(stopped, timer.elapsedTimeMillis());
		timer.stop();
		assertEquals(stopped, timer.elapsedTimeMillis());
		assertEquals(stopped / 1000.0f, timer.elapsedTime(), 1e-6);
	}
}
