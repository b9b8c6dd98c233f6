/*
 * Shared setup for the Player tests. Each test starts on mounted, empty external storage, with
 * Player's static source fields and the static playlist reset. Tests create files with media, then
 * start the activity and drive views by id. Queued main-looper work is run after each start and
 * each click, so assertions see its results.
 */
package com.ralvaTro.UCPlayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/** Starts Player as the app does, on mounted storage that a test fills with media files. */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayerCase {
	ActivityController<Player> controller;
	Player player;
	File storage;

	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		storage = Environment.getExternalStorageDirectory();
		// Statics live on across tests in one run, so they are reset before each test.
		Player.check = 0;
		Player.CheckNext = 0;
		PlayListActivity.songsList = new ArrayList<HashMap<String, String>>();
	}

	Player start() {
		controller = Robolectric.buildActivity(Player.class).setup();
		player = controller.get();
		idle();
		return player;
	}

	File media(String path) throws IOException {
		File file = new File(storage, path);
		// Creates any missing folders. An empty file is enough, since SongsManager goes only by
		// names.
		file.getParentFile().mkdirs();
		file.createNewFile();
		return file;
	}

	<T extends View> T view(int id) {
		return player.findViewById(id);
	}

	void click(int id) {
		view(id).performClick();
		// Runs work that the click posted before the test checks the result.
		idle();
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	VideoView video() {
		return view(R.id.video_view);
	}

	ShadowVideoView shadowVideo() {
		return shadowOf(video());
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
