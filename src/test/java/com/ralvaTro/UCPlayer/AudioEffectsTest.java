/*
 * Robolectric tests of Player's equalizer, bass boost and volume controls, each starting Player on
 * empty mounted storage through PlayerCase. They move the controls as a user would, then check the
 * effect objects, the labels, the stored preferences, the music stream volume and the BassBoost
 * file.
 */
package com.ralvaTro.UCPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class AudioEffectsTest extends PlayerCase {

	@Test
	public void aBandSliderSetsItsLevelAndLabelWithoutSeekingTheSong() {
		start();
		SeekBar slider = player.sliders[1];
		// Expects progress 75 to give a band level of 750, and a label with the band's frequency
		// range followed by that level.
		slider.setProgress(75);
		assertEquals(750, player.equalizer.getBandLevel((short) 1));
		assertEquals("120Hz-460Hz    750", player.slider_labels[1].getText().toString());
		// The video is seeked first so that, after the slider's start and stop callbacks, the
		// unchanged position shows the band slider did not seek playback.
		video().seekTo(5000);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(slider);
		listener.onStopTrackingTouch(slider);
		assertEquals(5000, video().getCurrentPosition());
	}

	@Test
	public void theCheckBoxSwitchesTheEqualizer() {
		start();
		assertTrue(player.enabled.isChecked());
		player.enabled.performClick();
		assertFalse(player.equalizer.getEnabled());
		player.enabled.performClick();
		assertTrue(player.equalizer.getEnabled());
	}

	@Test
	public void aPresetAppliesItsLevelsAndIsStored() {
		start();
		// Before any preset is picked, band 0 starts at 600 and nothing is stored under "slt".
		assertEquals(600, player.equalizer.getBandLevel((short) 0));
		assertEquals(-1, player.getPreferences(Context.MODE_PRIVATE).getInt("slt", -1));
		((Spinner) view(R.id.spinner1)).setSelection(8);
		// Lets the spinner's posted selection callback run before the levels are checked.
		idle();
		for (short band = 0; band < 5; band++) {
			assertEquals(0, player.equalizer.getBandLevel(band));
		}
		assertEquals(8, player.getPreferences(Context.MODE_PRIVATE).getInt("slt", -1));
	}

	@Test
	public void bothVolumeBarsSetTheMusicVolume() {
		start();
		AudioManager audio = player.getSystemService(AudioManager.class);
		((SeekBar) view(R.id.volume_seekbar)).setProgress(7);
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		player.volControl1.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void bassBarSetsTheStrengthAndBackKeepsItForTheNextStart() throws IOException {
		start();
		Player.bass_boost.setProgress(60);
		assertEquals("Bass  60", player.bass_boost_label.getText().toString());
		assertEquals(60, player.bassBoost.getRoundedStrength());
		// Back is expected to write the strength to a BassBoost file in storage, and the second
		// start reads it back into the label.
		player.onBackPressed();
		assertEquals("60", new String(Files.readAllBytes(new File(storage, "BassBoost").toPath())));
		start();
		assertEquals("Bass  60", player.bass_boost_label.getText().toString());
	}
}
