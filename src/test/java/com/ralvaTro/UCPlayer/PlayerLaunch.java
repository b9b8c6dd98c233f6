package com.ralvaTro.UCPlayer;

import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts Player in Robolectric, the app's host here, and prints what its screen shows:
 * mvn -q test -Dtest=PlayerLaunch (surefire's default run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLaunch {

	/**
	 * Asserts nothing. It fails only if starting Player throws.
	 */
	@Test
	public void start() {
		// Mounted so the screen loads instead of showing the SD card dialog.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Player player = Robolectric.buildActivity(Player.class).setup().get();
		System.out.println("Title: " + text(player, R.id.songTitle) + "   Time: "
				+ text(player, R.id.songCurrentDurationLabel));
		// listView is static on Player and holds this launch's source rows.
		for (int i = 0; i < Player.listView.getCount(); i++) {
			System.out.println("Source " + (i + 1) + ": " + Player.listView.getItemAtPosition(i));
		}
		// One label per equalizer band, using ShadowDeviceEqualizer's ranges.
		for (TextView label : player.slider_labels) {
			System.out.println("Band: " + label.getText());
		}
		System.out.println(player.bass_boost_label.getText());
	}

	private static CharSequence text(Player player, int id) {
		return ((TextView) player.findViewById(id)).getText();
	}
}
