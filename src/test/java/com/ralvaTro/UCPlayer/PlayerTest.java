/*
 * Tests Player's screen controls apart from playback and audio effects. It covers the source list
 * and default labels at start, the dialog shown without storage, the brightness bar, the
 * orientation buttons, hiding the bars by tapping and the lock, the back key, incoming calls and
 * the options menu.
 */
package com.ralvaTro.UCPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;

public class PlayerTest extends PlayerCase {

	@Test
	public void startOpensTheScreenWithTheDefaultSourceLoaded() throws IOException {
		// Movies is not one of the named source folders, but the default row 0 lists the whole
		// storage with its subfolders, so clip is still found.
		media("Movies/clip.mp4");
		start();
		assertEquals(6, Player.listView.getCount());
		assertEquals("Video", Player.listView.getItemAtPosition(5));
		assertEquals("30Hz-120Hz", player.slider_labels[0].getText().toString().split(" ")[0]);
		// With no BassBoost file on the storage, the label shows a strength of 25.
		assertEquals("Bass  25", player.bass_boost_label.getText().toString());
		assertEquals(View.INVISIBLE, Player.listView.getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.brightbar).getVisibility());
		click(R.id.btnPlay);
		assertEquals("clip", text(R.id.songTitle));
	}

	@Test
	public void withoutStorageTheDialogsOkClosesThePlayer() {
		// Storage is removed before start, so the dialog appears during creation.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		start();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("SD Card is unavailable ,please insert SD card",
				shadowOf(dialog).getMessage().toString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(player.isFinishing());
	}

	@Test
	public void settingsButtonTogglesTheBrightnessBarWhoseReleaseSetsTheWindow() {
		start();
		SeekBar bar = view(R.id.brightbar);
		click(R.id.btnSetting);
		assertEquals(View.VISIBLE, bar.getVisibility());
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		// Brightness is applied on release, as progress over 255: 128 gives 128/255.
		bar.setProgress(128);
		listener.onStopTrackingTouch(bar);
		assertEquals(128 / 255f, player.getWindow().getAttributes().screenBrightness, 1e-6);
		// A progress of 5 is expected to give 20/255, not 5/255.
		bar.setProgress(5);
		listener.onStopTrackingTouch(bar);
		assertEquals(20 / 255f, player.getWindow().getAttributes().screenBrightness, 1e-6);
		click(R.id.btnSetting);
		assertEquals(View.INVISIBLE, bar.getVisibility());
	}

	@Test
	public void orientationButtonsTurnTheScreenAndSwapEachOther() {
		start();
		click(R.id.btn_screenOrentationPort);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
		assertEquals(View.VISIBLE, view(R.id.btn_screenRotationLand).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.btn_screenOrentationPort).getVisibility());
		click(R.id.btn_screenRotationLand);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
		assertEquals(View.INVISIBLE, view(R.id.btn_screenRotationLand).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.btn_screenOrentationPort).getVisibility());
	}

	@Test
	public void tapsHideThenShowTheBarsUnlessLocked() {
		start();
		// The first tap hides both bars, and the second shows them again.
		tap();
		assertBars(View.GONE);
		tap();
		assertBars(View.VISIBLE);
		// Locking hides the bars and makes taps do nothing. Pressing btn_locked shows the bars
		// again.
		click(R.id.btn_unlocked);
		assertBars(View.GONE);
		tap();
		tap();
		assertBars(View.GONE);
		click(R.id.btn_locked);
		assertBars(View.VISIBLE);
	}

	@Test
	public void backClosesAnOpenListOrEqualizerFirst() {
		start();
		click(R.id.btn_menu);
		assertEquals(View.VISIBLE, Player.listView.getVisibility());
		player.onBackPressed();
		assertEquals(View.INVISIBLE, Player.listView.getVisibility());
		click(R.id.btnEquilizer);
		player.onBackPressed();
		assertEquals(View.INVISIBLE, view(R.id.equlizerLayout).getVisibility());
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void backOtherwisePausesAndAsksForARating() throws IOException {
		media("clip.mp4");
		start();
		click(R.id.btnPlay);
		player.onBackPressed();
		// With nothing open, back pauses the video and shows the rating dialog.
		assertEquals(ShadowVideoView.PAUSE, shadowVideo().getCurrentVideoState());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button opens the app's market details page, the positive button opens a
		// market search, and the neutral button finishes the activity.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.ralvaTro.UCPlayer",
				shadowOf(player).getNextStartedActivity().getDataString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:DemoApps",
				shadowOf(player).getNextStartedActivity().getDataString());
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		assertTrue(player.isFinishing());
	}

	@Test
	public void ringingPausesAndAnsweringStops() throws IOException {
		media("clip.mp4");
		start();
		click(R.id.btnPlay);
		TelephonyManager phone = player.getSystemService(TelephonyManager.class);
		// Robolectric delivers the call state through the main looper, hence the idle before each
		// check: ringing pauses and off-hook stops.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		idle();
		assertEquals(ShadowVideoView.PAUSE, shadowVideo().getCurrentVideoState());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		idle();
		assertEquals(ShadowVideoView.STOP, shadowVideo().getCurrentVideoState());
	}

	@Test
	public void menuItemsReachTheirActions() {
		start();
		Menu menu = new RoboMenu(player);
		assertTrue(player.onCreateOptionsMenu(menu));
		// The inflated menu has five items.
		assertEquals(5, menu.size());
		ShadowActivity activity = shadowOf(player);
		activity.clickMenuItem(R.id.MenuSongsLIst);
		assertEquals(View.VISIBLE, Player.listView.getVisibility());
		activity.clickMenuItem(R.id.MenuEqulizer);
		assertEquals(View.VISIBLE, view(R.id.equlizerLayout).getVisibility());
		activity.clickMenuItem(R.id.MenuRepeat);
		assertEquals("Song Repeatation is ON", toast());
		activity.clickMenuItem(R.id.MenuShuffle);
		assertEquals("Shuffle is ON", toast());
		activity.clickMenuItem(R.id.MenuFavoriteLIst);
		assertEquals(PlayListActivity.class.getName(),
				activity.getNextStartedActivity().getComponent().getClassName());
	}

	private void tap() {
		// Any ACTION_DOWN at (10,10) counts as a tap on the screen.
		player.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	private void assertBars(int visibility) {
		assertEquals(visibility, view(R.id.ReltivlayoutTop).getVisibility());
		assertEquals(visibility, view(R.id.Bottom_layout).getVisibility());
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}
}
