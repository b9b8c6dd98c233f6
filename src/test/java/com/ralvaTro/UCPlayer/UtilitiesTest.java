/*
 * Fixes the formatting and percentage helpers of Utilities with worked values, including the edges
 * around one hour, negative times, unknown durations and products beyond the int range.
 */
package com.ralvaTro.UCPlayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {
	private final Utilities utils = new Utilities();

	@Test
	public void timerShowsMinutesAndSecondsAndHoursFromOneHourUp() {
		assertEquals("00:00", utils.milliSecondsToTimer(0));
		assertEquals("01:05", utils.milliSecondsToTimer(65000));
		assertEquals("59:59", utils.milliSecondsToTimer(3599999));
		// 3599999 ms truncates to 3599 s, shown as 59:59; 3600000 ms is the first value to get an
		// hour prefix.
		assertEquals("1:00:00", utils.milliSecondsToTimer(3600000));
		assertEquals("00:00", utils.milliSecondsToTimer(-1));
	}

	@Test
	public void percentageIsTheSharePlayedAndZeroWhileTheDurationIsUnknown() {
		assertEquals(25, utils.getProgressPercentage(16250, 65000));
		assertEquals(100, utils.getProgressPercentage(65000, 65000));
		assertEquals(0, utils.getProgressPercentage(500, 0));
		assertEquals(0, utils.getProgressPercentage(0, -1));
	}

	@Test
	public void progressToTimerIsThatShareOfTheDuration() {
		assertEquals(32500, utils.progressToTimer(50, 65000));
		// 30000000 * 50 exceeds the int range, so this passes only with the long multiplication.
		assertEquals(15000000, utils.progressToTimer(50, 30000000));
	}
}
