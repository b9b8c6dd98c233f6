/*
 * Plays files placed on the test storage through Player's buttons, then checks the title, the
 * video view's path, state and position, the toasts and the song bar. The tests cover choosing a
 * source and a song through PlayListActivity, play, pause and stop, empty lists, next and previous
 * wrapping, completion under repeat and shuffle, and the timed progress update.
 */
package com.ralvaTro.UCPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer.OnCompletionListener;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PlaybackTest extends PlayerCase {

	@Test
	public void aSourceRowOpensThePlaylistWhosePickIsPlayed() throws IOException {
		media("Download/a.mp4");
		String picked = media("Download/b.mp3").getAbsolutePath();
		media("c.mkv");
		start();
		click(R.id.btn_menu);
		// Row 4 is the fifth source, so CheckNext becomes 5 and SongsManager lists only Download,
		// giving a and b; c.mkv at the root is left out.
		Player.listView.performItemClick(null, 4, 4);
		assertEquals(5, Player.CheckNext);
		Intent intent = shadowOf(player).getNextStartedActivityForResult().intent;
		// Robolectric records the start without running it, so the playlist is built by hand from
		// the intent Player sent.
		PlayListActivity list = Robolectric.buildActivity(PlayListActivity.class, intent)
				.setup().get();
		assertEquals(2, list.getListAdapter().getCount());
		// Sorted by name, row 1 is b.
		shadowOf(list.getListView()).performItemClick(1);
		ShadowActivity shadowList = shadowOf(list);
		assertEquals(100, shadowList.getResultCode());
		// Delivers the playlist's result to Player as the system would.
		shadowOf(player).receiveResult(intent, 100, shadowList.getResultIntent());
		assertEquals("b", text(R.id.songTitle));
		assertEquals(picked, shadowVideo().getVideoPath());
	}

	@Test
	public void playPauseResumeAndStop() throws IOException {
		media("a.mp4");
		start();
		click(R.id.btnStop);
		// Stop with nothing playing only shows a toast.
		assertEquals("NO file is Playing", toast());
		click(R.id.btnPlay);
		assertTrue(video().isPlaying());
		assertEquals("a", text(R.id.songTitle));
		// The seek before pausing checks that play after a pause resumes at 4000 instead of
		// starting over.
		video().seekTo(4000);
		click(R.id.btnPause);
		assertFalse(video().isPlaying());
		click(R.id.btnPlay);
		assertTrue(video().isPlaying());
		assertEquals(4000, video().getCurrentPosition());
		click(R.id.btnStop);
		assertFalse(video().isPlaying());
		assertEquals("Title", text(R.id.songTitle));
		assertEquals("00:00", text(R.id.songCurrentDurationLabel));
		assertEquals(0, player.song_seekbar.getProgress());
	}

	@Test
	public void anEmptyListSaysSoAndPlaysNothing() {
		start();
		click(R.id.btnPlay);
		assertEquals("No Song found in your SD Card", toast());
		assertFalse(video().isPlaying());
		click(R.id.btnNext);
		assertEquals("No Mp3 file found in your SD Card", toast());
		click(R.id.btnPrevious);
		assertEquals("No Mp3 file found in your SD Card", toast());
	}

	@Test
	public void nextAndPreviousWrapAtBothEnds() throws IOException {
		media("a.mp4");
		media("b.mp4");
		media("c.mp4");
		start();
		// The files sort as a, b, c, so previous from the start wraps to c and next from c wraps
		// to a.
		click(R.id.btnPrevious);
		assertEquals("c", text(R.id.songTitle));
		click(R.id.btnNext);
		assertEquals("a", text(R.id.songTitle));
		click(R.id.btnNext);
		assertEquals("b", text(R.id.songTitle));
		click(R.id.btnPrevious);
		assertEquals("a", text(R.id.songTitle));
	}

	@Test
	public void completionMovesOnRepeatsOrShuffles() throws IOException {
		media("a.mp4");
		media("b.mp4");
		start();
		// Next makes b current, and completion then wraps to a.
		click(R.id.btnNext);
		OnCompletionListener completion = shadowVideo().getOnCompletionListener();
		completion.onCompletion(null);
		assertEquals("a", text(R.id.songTitle));
		click(R.id.btn_repeate);
		// With repeat on, completion plays a again.
		completion.onCompletion(null);
		assertEquals("a", text(R.id.songTitle));
		click(R.id.btn_shuffle);
		Set<String> played = new HashSet<String>();
		// Forty completions give shuffle many picks in which to reach both songs.
		for (int i = 0; i < 40; i++) {
			completion.onCompletion(null);
			played.add(text(R.id.songTitle));
		}
		assertEquals(2, played.size());
	}

	@Test
	public void progressFollowsPlaybackAndTheSongBarSeeks() throws IOException {
		media("a.mp4");
		start();
		click(R.id.btnPlay);
		shadowVideo().setDuration(65000);
		video().seekTo(13000);
		// Running 100 ms of the main looper lets the timed update run. 13000 of 65000 shows 65000
		// - 13000 = 52000 as "00:52", and 13000 * 100 / 65000 = 20 on the bar.
		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals("00:52", text(R.id.songCurrentDurationLabel));
		assertEquals(20, player.song_seekbar.getProgress());
		SeekBar bar = player.song_seekbar;
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(50);
		listener.onStopTrackingTouch(bar);
		// Releasing the bar at 50 seeks to 50 percent of 65000, which is 32500.
		assertEquals(32500, video().getCurrentPosition());
		// Tears the activity down and then runs the main looper's pending work after it.
		controller.pause().stop().destroy();
		ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
	}
}
