package com.ralvaTro.UCPlayer;

import java.util.Locale;

public class Utilities {

	/**
	 * Formats a time as "mm:ss", or "h:mm:ss" from one hour up. 65000 gives "01:05".
	 */
	public String milliSecondsToTimer(long milliseconds) {
		// A negative time, such as -1 from an unprepared player, shows as 00:00.
		long seconds = Math.max(0, milliseconds) / 1000;
		String timer = String.format(Locale.US, "%02d:%02d", seconds / 60 % 60,
				seconds % 60);
		// Hours are not zero-padded: 3600000 gives 1:00:00.
		return seconds >= 3600 ? (seconds / 3600) + ":" + timer : timer;
	}

	/**
	 * The share played, 0..100. A duration that is not known yet (0, or -1 before the player
	 * is prepared) gives 0.
	 */
	public int getProgressPercentage(long currentDuration, long totalDuration) {
		if (totalDuration <= 0) {
			return 0;
		}
		// Multiplies in long and truncates: 16249 of 65000 gives 24.
		return (int) (currentDuration * 100 / totalDuration);
	}

	/**
	 * The given percentage of the duration, in milliseconds.
	 */
	public int progressToTimer(int progress, int totalDuration) {
		// The long cast keeps the product inside range: 100 percent of 30000000 would be 3e9, past
		// int.
		return (int) ((long) totalDuration * progress / 100);
	}
}
