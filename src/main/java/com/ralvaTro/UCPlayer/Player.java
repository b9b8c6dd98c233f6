/*
 * Full-screen Android activity that plays media files through a VideoView and also hosts a
 * five-band equalizer, a bass-boost dial, volume and brightness controls, and ad loading. onCreate
 * wires every view and listener. Folder rows and menu items open PlayListActivity, and
 * onActivityResult takes the chosen index and list back and calls playSong. playSong starts
 * playback and posts mUpdateTimeTask on mHandler every 100 ms to refresh the remaining time and
 * seek bar; seeking, stop and back cancel that loop. The static check code is shared by the lock,
 * play, touch and back handlers. onCompletion picks the next index from isRepeat and isShuffle.
 */
package com.ralvaTro.UCPlayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ralvaTro.UCPlayer.CircularSeekBar.OnCircularSeekBarChangeListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Player extends Activity implements OnCompletionListener,
		OnCircularSeekBarChangeListener, OnSeekBarChangeListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * Static so the CircularSeekBar callback can tell the bass dial from the volume dial by
	 * reference comparison.
	 */
	static CircularSeekBar bass_boost = null;
	TextView bass_boost_label = null;
	CheckBox enabled = null;
	Equalizer equalizer = null;
	BassBoost bassBoost = null;
	/**
	 * The equalizer's band level range in millibels, overwritten in onCreate from
	 * getBandLevelRange and used to map 0..100 slider progress to band levels and back.
	 */
	int min_level = 0;
	int max_level = 100;
	/**
	 * Both arrays have MAX_SLIDERS slots. Only the first num_sliders are wired to the equalizer;
	 * the rest are hidden in onCreate.
	 */
	SeekBar[] sliders = new SeekBar[5];
	TextView[] slider_labels = new TextView[5];
	/**
	 * Number of bands in use: the device's band count capped at MAX_SLIDERS, so a six-band device
	 * still shows five sliders.
	 */
	int num_sliders = 0;
	static final int MAX_SLIDERS = 5;
	public static Typeface tf2, tf3;
	private Spinner spinner;
	/**
	 * onResume rearranges this array by swapping the saved preset into slot 0.
	 */
	private String[] Presets = { "Normal", "HipHop", "Rock", "Dance", "Pop",
			"Latin", "Metal", "Classical", "Flat" };
	/**
	 * Counts spinner callbacks so the first onItemSelected is not saved as the user's preset;
	 * every later selection is stored under "slt".
	 */
	int presetSelections = 0;
	/**
	 * Bass strength last set by the dial. It starts at 25, may be replaced by the value read from
	 * external storage in onCreate, and is written back on each back press.
	 */
	public short PRO_BASS = 25;
	Button ScreenPortrait, ScreenlandScap, locked, Unlocked;
	RelativeLayout bottomLayout, layoutLeft, layoutRight, layoutTop,
			layoutEqulizer;
	static ListView listView;
	String Play_Mode = "All";
	ListAdapter adapterr;
	ListAdapter adapterr1;
	/**
	 * True while the top and bottom bars are shown, so the next screen touch hides them;
	 * onTouchEvent flips it on every ACTION_DOWN.
	 */
	boolean menu_bar = true;
	SeekBar song_seekbar;
	private SeekBar volControl;
	CircularSeekBar volControl1;
	private Window window;
	private ContentResolver cResolver;
	ImageButton btnstop;
	public static PublisherInterstitialAd interstitialAd;

	private SeekBar brightbar;
	/**
	 * Last brightness bar value, floored at 20, applied to the window only when the finger is
	 * lifted.
	 */
	private int brightness;
	/**
	 * Main-thread handler that runs the repeating mUpdateTimeTask.
	 */
	private Handler mHandler = new Handler();
	private VideoView mVideoView;
	private PhoneStateListener callStateListener;

	private TextView songTitleLabel;
	private TextView songCurrentDurationLabel;
	private ImageButton btnPlay;
	/**
	 * Shared state code: 1 after play or a folder pick, 2 after the favorites menu, 3 while
	 * locked, 4 after unlock, 6 after back pauses playback. Play resumes instead of restarting
	 * when it is 6.
	 */
	static int check;
	private ImageButton btnPause;
	private ImageButton btnNext;
	/**
	 * Set to the tapped folder row's position plus one before PlayListActivity is launched.
	 */
	static int CheckNext;
	private ImageButton btnShuffle;
	private ImageButton btnRepeat;
	private ImageButton btnEqualizer;
	private ImageButton btnSetting;
	private ImageButton btnPrevious;

	private ImageButton btnPlaylist;

	private AudioManager audioManager1;
	private SongsManager songManager;
	private Utilities utils;
	/**
	 * Index into songsList of the current song; next, previous and completion keep it within
	 * 0..size-1 by wrapping.
	 */
	private int currentSongIndex = 0;
	private boolean isShuffle = false;
	private boolean isRepeat = false;
	boolean isPaused = false;
	/**
	 * Each entry maps "songPath" and "songTitle", the two keys playSong reads.
	 */
	private ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.vedio_player);
		InterstitialAdmob();
		BannerAdmob();

		// Labels for the six folder rows of listView; the tapped row's position decides CheckNext.
		String[] values = new String[] { "Internel Memory(All)",
				"SD Card(All)", "Whats App", "Downloads(Phone)",
				"Download(Phone)", "Video" };

		int[] imageId = { R.drawable.folder, R.drawable.folder,
				R.drawable.folder, R.drawable.folder, R.drawable.folder,
				R.drawable.folder };

		tf2 = Typeface.createFromAsset(getAssets(), "digital.ttf");
		tf3 = Typeface.createFromAsset(getAssets(), "ITCKRIST.TTF");
		bottomLayout = (RelativeLayout) findViewById(R.id.Bottom_layout);
		layoutRight = (RelativeLayout) findViewById(R.id.relativeLayoutRight);
		layoutLeft = (RelativeLayout) findViewById(R.id.layout_left);
		layoutTop = (RelativeLayout) findViewById(R.id.ReltivlayoutTop);
		layoutEqulizer = (RelativeLayout) findViewById(R.id.equlizerLayout);
		song_seekbar = (SeekBar) findViewById(R.id.song_seekbar);
		brightbar = (SeekBar) findViewById(R.id.brightbar);
		volControl = (SeekBar) findViewById(R.id.volume_seekbar);
		volControl1 = (CircularSeekBar) findViewById(R.id.progressBar_media);
		mVideoView = (VideoView) findViewById(R.id.video_view);
		btnPlay = (ImageButton) findViewById(R.id.btnPlay);
		btnPause = (ImageButton) findViewById(R.id.btnPause);
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);
		btnPlaylist = (ImageButton) findViewById(R.id.btn_menu);
		btnEqualizer = (ImageButton) findViewById(R.id.btnEquilizer);
		btnSetting = (ImageButton) findViewById(R.id.btnSetting);
		btnShuffle = (ImageButton) findViewById(R.id.btn_shuffle);
		btnstop = (ImageButton) findViewById(R.id.btnStop);
		btnRepeat = (ImageButton) findViewById(R.id.btn_repeate);
		ScreenlandScap = (Button) findViewById(R.id.btn_screenRotationLand);
		ScreenPortrait = (Button) findViewById(R.id.btn_screenOrentationPort);
		locked = (Button) findViewById(R.id.btn_unlocked);
		Unlocked = (Button) findViewById(R.id.btn_locked);
		songTitleLabel = (TextView) findViewById(R.id.songTitle);
		songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
		listView = (ListView) findViewById(R.id.LIstViewOption);

		Unlocked.setVisibility(View.INVISIBLE);
		songTitleLabel.setTypeface(tf3);
		songCurrentDurationLabel.setTypeface(tf2);
		bottomLayout.setVisibility(View.VISIBLE);
		song_seekbar.setVisibility(View.VISIBLE);
		mVideoView.setOnCompletionListener(this);
		volControl1.setOnSeekBarChangeListener(this);
		// Reads the saved bass strength from the BassBoost path under external storage. Each line
		// is parsed as a short and the last line wins. Any failure, such as a missing file or a
		// non-numeric line, is swallowed and PRO_BASS keeps its previous value.
		try {
			BufferedReader in = new BufferedReader(new FileReader(
					Environment.getExternalStorageDirectory().getAbsolutePath()
							+ "/BassBoost/"));
			for (String line; (line = in.readLine()) != null;) {
				PRO_BASS = Short.parseShort(line.trim());
			}
			in.close();
		} catch (Exception e) {

		}

		bass_boost = (CircularSeekBar) findViewById(R.id.bass_boost);
		bass_boost.setOnSeekBarChangeListener(this);
		// Priority 0 on audio session 0, which attaches the bass boost to the global output mix
		// rather than one player.
		bassBoost = new BassBoost(0, 0);

		audioManager1 = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Both volume controls take the music stream's own maximum and current level, so one
		// progress step is one volume step.
		int maxVolume = audioManager1.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager1.getStreamVolume(AudioManager.STREAM_MUSIC);
		volControl.setMax(maxVolume);
		volControl.setProgress(curVolume);
		volControl1.setMax(maxVolume);
		volControl1.setProgress(curVolume);
		enabled = (CheckBox) findViewById(R.id.enabled);
		enabled.setOnCheckedChangeListener(this);

		bass_boost_label = (TextView) findViewById(R.id.bass_boost_label);

		sliders[0] = (SeekBar) findViewById(R.id.slider_1);
		slider_labels[0] = (TextView) findViewById(R.id.slider_label_1);
		sliders[1] = (SeekBar) findViewById(R.id.slider_2);
		slider_labels[1] = (TextView) findViewById(R.id.slider_label_2);
		sliders[2] = (SeekBar) findViewById(R.id.slider_3);
		slider_labels[2] = (TextView) findViewById(R.id.slider_label_3);
		sliders[3] = (SeekBar) findViewById(R.id.slider_4);
		slider_labels[3] = (TextView) findViewById(R.id.slider_label_4);
		sliders[4] = (SeekBar) findViewById(R.id.slider_5);
		slider_labels[4] = (TextView) findViewById(R.id.slider_label_5);
		spinner = (Spinner) findViewById(R.id.spinner1);
		spinner.setOnItemSelectedListener(new CustomOnItemSelectedListener());
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.presets_array, R.layout.spinneritemequlizer);
		spinner.setAdapter(adapter);
		adapter.setDropDownViewResource(R.layout.spinner_item_equlizer);
		spinner.setAdapter(adapter);
		spinner.setAdapter(adapter);

		equalizer = new Equalizer(0, 0);
		if (equalizer != null) {
			equalizer.setEnabled(true);
			// Example: a device reporting five bands gets five sliders; one reporting eight still
			// gets five.
			num_sliders = Math.min(MAX_SLIDERS, equalizer.getNumberOfBands());
			// Range in millibels, for example -1500 to 1500, stored as the bounds for the slider
			// mapping.
			short[] r = equalizer.getBandLevelRange();
			min_level = r[0];
			max_level = r[1];
			for (int i = 0; i < num_sliders && i < MAX_SLIDERS; i++) {
				int[] freq_range = equalizer.getBandFreqRange((short) i);
				// The label is the frequency range, four spaces, then the level; onProgressChanged
				// splits on the first space to keep only the range part. A band of 60000 to 230000
				// milliHz reads "60Hz-230Hz    0".
				String freq_range_text = formatBandLabel(freq_range);
				sliders[i].setOnSeekBarChangeListener(this);
				slider_labels[i].setText(freq_range_text + "    "
						+ String.valueOf(0));
			}
		}

		// Hides the slots past the device's band count so no slider appears without a band behind
		// it.
		for (int i = num_sliders; i < MAX_SLIDERS; i++) {
			sliders[i].setVisibility(View.GONE);
			slider_labels[i].setVisibility(View.GONE);
		}
		if (bassBoost == null) {
			bass_boost.setVisibility(View.GONE);
			bass_boost_label.setVisibility(View.GONE);
		}

		// Must run after the equalizer, the enabled checkbox and the bass dial exist, because
		// updateUI reads all three.
		updateUI();
		cResolver = getContentResolver();
		window = getWindow();
		// 0..255 matches the system SCREEN_BRIGHTNESS scale; the release handler divides by 255 to
		// get the window's 0..1 brightness.
		brightbar.setMax(255);
		brightbar.setKeyProgressIncrement(1);
		int number = 0;
		// If the system setting is missing, the stack trace is printed and the bar stays at 0.
		try {
			number = Settings.System.getInt(cResolver,
					Settings.System.SCREEN_BRIGHTNESS);
			brightbar.setProgress(number);
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
		}
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		// Ringing pauses playback and resets the play icon. Answering the call stops playback
		// outright, so playing again goes through playSong.
		callStateListener = new PhoneStateListener() {
			public void onCallStateChanged(int state, String incomingNumber) {
				if (state == TelephonyManager.CALL_STATE_RINGING) {
					if (mVideoView != null) {
						mVideoView.pause();
						btnPlay.setBackgroundResource(R.drawable.btn_play);
					}
				}
				if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
					if (mVideoView != null) {
						mVideoView.stopPlayback();
					}
				}
			}
		};
		telephonyManager.listen(callStateListener,
				PhoneStateListener.LISTEN_CALL_STATE);

		// songManager, utils and the song seek listener exist only when external storage is
		// mounted. Without it, a dialog whose OK finishes the activity is shown instead.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			mVideoView.requestFocus();
			songManager = new SongsManager();
			utils = new Utilities();
			song_seekbar.setOnSeekBarChangeListener(this);
			songsList = songManager.getPlayList();
		} else {

			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog
					.setMessage("SD Card is unavailable ,please insert SD card");
			alertDialog.setButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});
			alertDialog.show();
		}

		try {
			volControl
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar arg0) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar arg0) {
						}

						@Override
						public void onProgressChanged(SeekBar arg0,
								int progress, boolean arg2) {
							// Flag 0 changes the music volume without showing the system volume
							// panel.
							audioManager1.setStreamVolume(
									AudioManager.STREAM_MUSIC, progress, 0);
						}

					});

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		brightbar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

						// Per-window brightness, so the system setting is left unchanged. At the
						// floor of 20 the window gets 20/255, about 0.078.
						android.view.WindowManager.LayoutParams layoutpars = window
								.getAttributes();
						layoutpars.screenBrightness = brightness / (float) 255;
						window.setAttributes(layoutpars);

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int i,
							boolean b) {
						// Values up to 20 are raised to 20 so the screen cannot go dark; for
						// example 10 becomes 20, while 128 stays 128 (about 0.50 once applied).
						if (i <= 20) {
							brightness = 20;
						} else {
							brightness = i;
						}
					}
				});
		// Landscape shows the side panels. If the brightness bar is open, it is hidden and
		// hideshowSetting is set back to true, which means hidden.
		ScreenlandScap.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Player.this
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				ScreenlandScap.setVisibility(View.INVISIBLE);
				ScreenPortrait.setVisibility(View.VISIBLE);
				layoutLeft.setVisibility(View.VISIBLE);
				layoutRight.setVisibility(View.VISIBLE);
				if (hideshowSetting == false) {
					brightbar.setVisibility(View.INVISIBLE);
					hideshowSetting = true;
				}

			}
		});
		// Only the portrait button starts visible; the two orientation buttons swap visibility on
		// each tap.
		ScreenlandScap.setVisibility(View.INVISIBLE);
		ScreenPortrait.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Player.this
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				ScreenlandScap.setVisibility(View.VISIBLE);
				ScreenPortrait.setVisibility(View.INVISIBLE);
				layoutLeft.setVisibility(View.INVISIBLE);
				layoutRight.setVisibility(View.INVISIBLE);
				if (hideshowSetting == false) {
					brightbar.setVisibility(View.INVISIBLE);
					hideshowSetting = true;
				}
			}
		});

		// Locking sets check to 3 so screen touches no longer bring the bars back. The unlock
		// button is the one control left visible.
		locked.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Toast.makeText(getApplicationContext(), "locked", Toast.LENGTH_SHORT).show();
				check = 3;
				Unlocked.setVisibility(View.VISIBLE);
				brightbar.setVisibility(View.GONE);
				layoutTop.setVisibility(View.GONE);
				bottomLayout.setVisibility(View.GONE);

			}
		});

		// Unlocking sets check to 4 and restores the bars and brightness bar.
		Unlocked.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Toast.makeText(getApplicationContext(), "Unlocked", Toast.LENGTH_SHORT).show();
				check = 4;
				Unlocked.setVisibility(View.INVISIBLE);
				brightbar.setVisibility(View.VISIBLE);
				layoutTop.setVisibility(View.VISIBLE);
				bottomLayout.setVisibility(View.VISIBLE);

			}
		});
		// Repeat and shuffle exclude each other: turning one on turns the other off and resets its
		// icon.
		btnRepeat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (isRepeat) {
					isRepeat = false;
					Toast.makeText(getApplicationContext(),
							"Song Repeatation is OFF", Toast.LENGTH_SHORT)
							.show();
					btnRepeat.setBackgroundResource(R.drawable.btn_repeat);
				} else {
					isRepeat = true;
					Toast.makeText(getApplicationContext(), "Song Repeatation is ON", Toast.LENGTH_SHORT).show();
					isShuffle = false;
					btnRepeat.setBackgroundResource(R.drawable.btn_repeat_focused);
					btnShuffle.setBackgroundResource(R.drawable.btn_shuffle);
				}
			}

		});

		btnShuffle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (isShuffle) {
					isShuffle = false;
					Toast.makeText(getApplicationContext(), "Shuffle is OFF",
							Toast.LENGTH_SHORT).show();
					btnShuffle.setBackgroundResource(R.drawable.btn_shuffle);
				} else {

					isShuffle = true;
					Toast.makeText(getApplicationContext(), "Shuffle is ON",
							Toast.LENGTH_SHORT).show();
					isRepeat = false;
					btnShuffle
							.setBackgroundResource(R.drawable.btn_shuffle_focused);
					btnRepeat.setBackgroundResource(R.drawable.btn_repeat);
				}
			}
		});

		// An empty list only shows a toast. While playing, only the icon changes. After a pause,
		// or when check is 6 from a back press, playback resumes at the current position;
		// otherwise the song at currentSongIndex is loaded through playSong.
		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (songsList.isEmpty()) {
					Toast.makeText(getApplicationContext(),
							"No Song found in your SD Card", Toast.LENGTH_SHORT)
							.show();
					return;
				}

				if (mVideoView.isPlaying()) {

					Toast.makeText(getApplicationContext(), "song", Toast.LENGTH_SHORT).show();
					btnPlay.setBackgroundResource(R.drawable.img_btn_play_pressed);
				}

				else {
					if (isPaused || check == 6) {
						if (mVideoView != null) {
							mVideoView.start();
							isPaused = false;
							btnPlay.setBackgroundResource(R.drawable.img_btn_play_pressed);
							btnPause.setBackgroundResource(R.drawable.btn_pause);
						}

					} else {
						// playSong sets the path and starts again, so the song is played from its
						// start.
						mVideoView.start();
						isPaused = false;

						playSong(currentSongIndex);
						btnstop.setBackgroundResource(R.drawable.btn_stop);
					}
				}

				check = 1;

			}
		});

		// Pausing is possible only while playing. isPaused tells Play and Stop that a position is
		// being held.
		btnPause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (mVideoView.isPlaying()) {
					if (mVideoView != null) {
						mVideoView.pause();
						isPaused = true;
						btnPlay.setBackgroundResource(R.drawable.btn_play);
						btnPause.setBackgroundResource(R.drawable.img_btn_pause_pressed);
					}
				}
			}
		});

		// Wraps to the first song: with 3 songs, index 2 goes to 0. playSong runs before the index
		// is updated.
		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (songsList.isEmpty()) {
					Toast.makeText(getApplicationContext(),
							"No Mp3 file found in your SD Card",
							Toast.LENGTH_SHORT).show();

				}

				else {

					if (currentSongIndex < (songsList.size() - 1)) {
						playSong(currentSongIndex + 1);
						currentSongIndex = currentSongIndex + 1;
					} else {
						playSong(0);
						currentSongIndex = 0;
					}

				}
			}
		});

		// Wraps to the last song: with 3 songs, index 0 goes to 2.
		btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (songsList.isEmpty()) {
					Toast.makeText(getApplicationContext(),
							"No Mp3 file found in your SD Card",
							Toast.LENGTH_SHORT).show();
				} else {
					if (currentSongIndex > 0) {
						playSong(currentSongIndex - 1);
						currentSongIndex = currentSongIndex - 1;
					} else {
						playSong(songsList.size() - 1);
						currentSongIndex = songsList.size() - 1;
					}
				}
			}
		});

		// hideShow makes the next back press hide this panel instead of pausing playback.
		btnEqualizer.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {

				hideShow = true;
				layoutEqulizer.setVisibility(View.VISIBLE);

			}

		});
		

		// hideshowSetting true means the brightness bar is hidden; each tap flips it and the bar's
		// visibility together.
		btnSetting.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				if (hideshowSetting == true) {
					brightbar.setVisibility(View.VISIBLE);
					hideshowSetting = false;
				} else {
					if (hideshowSetting == false) {
						brightbar.setVisibility(View.INVISIBLE);
						hideshowSetting = true;
					}
				}

			}
		});
		// With nothing playing and nothing paused, this only shows a toast. Otherwise it stops
		// playback, ends the refresh loop so the reset labels are not overwritten, and clears the
		// title, time and seek bar.
		btnstop.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {

				try {
					/* stop the player */

					if (mVideoView != null) {
						if (mVideoView.isPlaying() == false && isPaused == false) {
							Toast.makeText(getApplicationContext(),
									"NO file is Playing", Toast.LENGTH_SHORT)
									.show();

						} else {
							
							mVideoView.stopPlayback();
							isPaused = false;
							btnPlay.setBackgroundResource(R.drawable.btn_play);
							mHandler.removeCallbacks(mUpdateTimeTask);
							songTitleLabel.setText("Title");
							songCurrentDurationLabel.setText("00:00");
							song_seekbar.setProgress(0);
							btnstop.setBackgroundResource(R.drawable.stop_sel);
						}
					}

				} catch (Exception e) {
					// Uses the first stack frame whose text starts with the package name as the
					// log tag, giving file, method and line.
					String MethodName = "";
					StackTraceElement trace[] = Thread.currentThread()
							.getStackTrace();
					for (int i = 0; i < trace.length; i++) {
						if (trace[i].toString().startsWith(getPackageName())) {
							MethodName = "File: " + trace[i].getFileName()
									+ " Method:" + trace[i].getMethodName()
									+ " Line#" + trace[i].getLineNumber();
							break;
						}
					}
					Log.e(MethodName, e.toString());
				}
			}
		});

		
		// Every row opens PlayListActivity with request code 100; rows differ only in the
		// CheckNext value, 1 through 6 for positions 0 through 5.
		FirstClassAdopter adapter1 = new FirstClassAdopter(this, values,
				imageId);
		listView.setAdapter(adapter1);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == 0) {
					Intent i = new Intent(getApplicationContext(),
							PlayListActivity.class);
					startActivityForResult(i, 100);
					check = 1;
					CheckNext = 1;
				}
				if (position == 1) {
					Intent i = new Intent(getApplicationContext(),
							PlayListActivity.class);
					startActivityForResult(i, 100);
					check = 1;
					CheckNext = 2;
				}
				if (position == 2) {
					Intent i = new Intent(getApplicationContext(),
							PlayListActivity.class);
					startActivityForResult(i, 100);
					check = 1;
					CheckNext = 3;
				}
				if (position == 3) {
					Intent i = new Intent(getApplicationContext(),
							PlayListActivity.class);
					startActivityForResult(i, 100);
					check = 1;
					CheckNext = 4;
				}

				if (position == 4) {
					Intent i = new Intent(getApplicationContext(),
							PlayListActivity.class);
					startActivityForResult(i, 100);
					check = 1;
					CheckNext = 5;
				}

				if (position == 5) {
					Intent i = new Intent(getApplicationContext(),
							PlayListActivity.class);
					startActivityForResult(i, 100);
					check = 1;
					CheckNext = 6;
				}
			}
		});

		// hideShow makes the next back press hide the list instead of pausing playback.
		btnPlaylist.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				hideShow = true;
				listView.setVisibility(View.VISIBLE);

			}
		});

	}

	/**
	 * True while the brightness bar is hidden.
	 */
	boolean hideshowSetting = true;

	/**
	 * Acts only when the returned resultCode is 100. The index comes from the "songIndex" extra,
	 * and songsList is replaced by PlayListActivity's static list before the song plays.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 100) {
			currentSongIndex = data.getExtras().getInt("songIndex");
			songsList.clear();
			songsList = PlayListActivity.songsList;

			playSong(currentSongIndex);
		}
	}

	/**
	 * Precondition: songIndex must be within 0..size-1 of songsList; an out-of-range index throws
	 * an exception that is not caught here. The seek bar is reset to a 0..100 percent scale, and
	 * the refresh loop is started again.
	 */
	public void playSong(int songIndex) {
		try {

			mVideoView
					.setVideoPath(songsList.get(songIndex).get("songPath"));
			mVideoView.start();

			// Displaying Song title
			String songTitle = songsList.get(songIndex).get("songTitle");
			songTitleLabel.setText(songTitle);

			btnPlay.setBackgroundResource(R.drawable.img_btn_play_pressed);
			song_seekbar.setProgress(0);
			song_seekbar.setMax(100);

			updateProgressBar();

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/*
	 * Update timer on seekbar
	 * */
	public void updateProgressBar() {
		// The first refresh runs after 100 ms; the task then reposts itself.
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	/*
	 * on Screen Touch
	 * */
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN toggles the bars. The method returns true, so every touch event is
		// consumed.
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// While locked, menu_bar is forced to true and then flipped to false below, so the
			// first touch after unlocking shows the bars.
			if (check == 3) {
				menu_bar = true;
			}
			else {
				// Hiding also closes the brightness bar and marks it hidden, so the settings
				// button opens it again on the next tap.
				if (menu_bar) {
					layoutTop.setVisibility(View.GONE);
					bottomLayout.setVisibility(View.GONE);
					brightbar.setVisibility(View.GONE);
					brightbar.setVisibility(View.GONE);
					hideshowSetting = true;

				} else {
					layoutTop.setVisibility(View.VISIBLE);
					bottomLayout.setVisibility(View.VISIBLE);
				}
			}

			menu_bar = !menu_bar;

			break;
		default:
			;
		}

		return true;
	}

	/**
	 * On Song Playing completed if repeat is ON play same song again if shuffle
	 * is ON play random song
	 * */
	public void onCompletion(MediaPlayer arg0) {

		// check for repeat is ON or OFF
		if (isRepeat) {
			// repeat is on play same song again
			playSong(currentSongIndex);
		} else if (isShuffle) {
			// shuffle is on - play a random song
			Random rand = new Random();
			// Picks a uniform index in 0..size-1 of songsList, the list being played.
			currentSongIndex = rand.nextInt((songsList.size() - 1) - 0
					+ 1) + 0;
			// With shuffle on, any index including the current one can be picked. nextInt needs a
			// non-empty songsList, or it throws.
			playSong(currentSongIndex);
		} else {
			// no repeat or shuffle ON - play next song
			if (currentSongIndex < (songsList.size() - 1)) {
				// Without repeat or shuffle, playback moves to the next song and wraps to 0 after
				// the last one; playSong runs before the index is updated.
				playSong(currentSongIndex + 1);
				currentSongIndex = currentSongIndex + 1;
			} else {
				// play first song
				playSong(0);
				currentSongIndex = 0;
			}
		}
	}

	/**
	 * Runnable updating the remaining time and the seekbar
	 * */
	private Runnable mUpdateTimeTask = new Runnable() {
		// Every 100 ms it shows the remaining time, the total minus the current position (for
		// example 180000 - 45000 = 135000 ms), formatted by Utilities. It also sets the bar to the
		// percentage Utilities computes.
		public void run() {
			long totalDuration = mVideoView.getDuration();
			long currentDuration = mVideoView.getCurrentPosition();

			// Displaying remaining time
			songCurrentDurationLabel.setText(""
					+ utils.milliSecondsToTimer(totalDuration - currentDuration));
			// Updating progress bar
			int progress = utils.getProgressPercentage(currentDuration,
					totalDuration);

			song_seekbar.setProgress(progress);
			// Running again after 100 milliseconds
			mHandler.postDelayed(this, 100);
		}
	};

	/**
	 * When user starts moving the progress handler
	 * */
	public void onStartTrackingTouch(SeekBar seekBar) {
		// The equalizer band sliders share this listener; only the song bar seeks.
		if (seekBar != song_seekbar) {
			return;
		}
		// Stops the loop during the drag so the 100 ms refresh does not pull the thumb back.
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * When user stops moving the progress hanlder
	 * */
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar != song_seekbar) {
			return;
		}
		mHandler.removeCallbacks(mUpdateTimeTask);
		// Utilities converts the bar's 0..100 progress into milliseconds of this duration; the
		// player seeks there and the loop restarts.
		int totalDuration = mVideoView.getDuration();
		int currentPosition = utils.progressToTimer(seekBar.getProgress(),
				totalDuration);

		mVideoView.seekTo(currentPosition);

		updateProgressBar();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the main menu, which onOptionsItemSelected handles.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	boolean hideShow;

	/**
	 * Favorites opens PlayListActivity with request code 100 and sets check to 2. Repeat and
	 * shuffle repeat the button logic. Only the repeat case returns true.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.MenuSongsLIst:
			hideShow = true;
			listView.setVisibility(View.VISIBLE);
			break;

		case R.id.MenuFavoriteLIst:
			Intent i = new Intent(getApplicationContext(),
					PlayListActivity.class);
			startActivityForResult(i, 100);
			check = 2;
			break;

		case R.id.MenuRepeat:
			if (isRepeat) {
				isRepeat = false;
				Toast.makeText(getApplicationContext(),
						"Song Repeatation is OFF", Toast.LENGTH_SHORT).show();
				btnRepeat.setBackgroundResource(R.drawable.btn_repeat);
			} else {
				isRepeat = true;
				Toast.makeText(getApplicationContext(),
						"Song Repeatation is ON", Toast.LENGTH_SHORT).show();
				isShuffle = false;
				btnRepeat.setBackgroundResource(R.drawable.btn_repeat_focused);
				btnShuffle.setBackgroundResource(R.drawable.btn_shuffle);
			}
			return true;

		case R.id.MenuShuffle:
			if (isShuffle) {
				isShuffle = false;
				Toast.makeText(getApplicationContext(), "Shuffle is OFF",
						Toast.LENGTH_SHORT).show();
				btnShuffle.setBackgroundResource(R.drawable.btn_shuffle);
			} else {
				isShuffle = true;
				Toast.makeText(getApplicationContext(), "Shuffle is ON",
						Toast.LENGTH_SHORT).show();
				isRepeat = false;
				btnShuffle.setBackgroundResource(R.drawable.btn_shuffle_focused);
				btnRepeat.setBackgroundResource(R.drawable.btn_repeat);
			}

			break;

		case R.id.MenuEqulizer:
			layoutEqulizer.setVisibility(View.VISIBLE);
			hideShow = true;

			break;

		}
		return false;

	}

	private void ForVolume() {
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onProgressChanged(SeekBar seekBar, int value, boolean fromTouch) {
		if (equalizer != null) {

			// Maps 0..100 progress onto the band range. With -1500..1500 and value 75: -1500 +
			// 3000*75/100 = 750 mB. The song seek bar also reports here; it matches no slider, so
			// nothing changes.
			int new_level = min_level + ((max_level - min_level) * value / 100);

			for (int i = 0; i < num_sliders; ++i) {
				if (sliders[i] == seekBar) {
					equalizer.setBandLevel((short) i, (short) new_level);
					String temp = slider_labels[i].getText().toString();
					// Keeps the frequency text before the first space and appends the new level,
					// so the label does not grow with each change.
					temp = temp.split(" ")[0];
					temp += "    " + String.valueOf(new_level);

					slider_labels[i].setText(temp);
					return;
				}
			}

		}
	}

	/**
	 * Band bounds are in milliHz; 60000 and 3600000 give "60Hz-3kHz", since integer division drops
	 * the fraction.
	 */
	public String formatBandLabel(int[] band) {
		return milliHzToString(band[0]) + "-" + milliHzToString(band[1]);
	}

	public String milliHzToString(int milliHz) {
		// Values under 1 Hz return an empty string, so a band starting at 0 yields a label
		// beginning with the hyphen.
		if (milliHz < 1000) {
			return "";
		} else if (milliHz < 1000000) {
			return "" + (milliHz / 1000) + "Hz";
		} else {
			return "" + (milliHz / 1000000) + "kHz";
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void updateSliders() {
		int level = 0;
		for (short i = 0; i < num_sliders; ++i) {
			level = 0;
			if (equalizer != null) {
				level = equalizer.getBandLevel(i);
			}

			// Maps a level back to slider progress. With -1500..1500, level 750 gives 100*750/3000
			// + 50 = 75, the reverse of onProgressChanged when the range is centered on zero.
			int pos = (100 * (level) / (max_level - min_level)) + 50;
			sliders[i].setProgress(pos);
		}

	}

	/**
	 * Shows PRO_BASS on the dial, or 0 if the bass boost object is absent.
	 */
	public void updateBassBoost() {
		if (bassBoost != null) {

			bass_boost.setProgress(PRO_BASS);
		} else {

			bass_boost.setProgress(0);
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		// The checkbox switches only the equalizer; the bass boost is enabled by the dial alone.
		if (view == enabled) {
			equalizer.setEnabled(isChecked);
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void updateUI() {

		updateSliders();
		updateBassBoost();

		// Syncs the checkbox to the equalizer's real enabled state after sliders and dial are
		// refreshed.
		enabled.setChecked(equalizer.getEnabled());

	}

	private int PresetsValues[][];

	@SuppressLint("NewApi")
	public void setSpinner_Presets(int value) {
		// Rebuilt on every call. Rows are spinner positions 0..8 and columns are bands 0..4, in
		// millibels; a position above 8 would index past the table.
		PresetsValues = new int[9][5];

		// band levels in milliBel
		PresetsValues[0][0] = 600;
		PresetsValues[0][1] = 200;
		PresetsValues[0][2] = 0;
		PresetsValues[0][3] = 200;
		PresetsValues[0][4] = 600;
		PresetsValues[1][0] = 1100;
		PresetsValues[1][1] = 600;
		PresetsValues[1][2] = 0;
		PresetsValues[1][3] = 600;
		PresetsValues[1][4] = 1100;
		PresetsValues[2][0] = 1100;
		PresetsValues[2][1] = 600;
		PresetsValues[2][2] = -200;
		PresetsValues[2][3] = 600;
		PresetsValues[2][4] = 1100;
		PresetsValues[3][0] = 1200;
		PresetsValues[3][1] = 0;
		PresetsValues[3][2] = 400;
		PresetsValues[3][3] = 800;
		PresetsValues[3][4] = 200;
		PresetsValues[4][0] = -200;
		PresetsValues[4][1] = 400;
		PresetsValues[4][2] = 1000;
		PresetsValues[4][3] = 200;
		PresetsValues[4][4] = -400;
		PresetsValues[5][0] = 1200;
		PresetsValues[5][1] = 400;
		PresetsValues[5][2] = -600;
		PresetsValues[5][3] = 200;
		PresetsValues[5][4] = 1400;
		PresetsValues[6][0] = 800;
		PresetsValues[6][1] = 200;
		PresetsValues[6][2] = 1500;
		PresetsValues[6][3] = 600;
		PresetsValues[6][4] = 0;
		PresetsValues[7][0] = 1100;
		PresetsValues[7][1] = 600;
		PresetsValues[7][2] = -400;
		PresetsValues[7][3] = 800;
		PresetsValues[7][4] = 800;
		PresetsValues[8][0] = 0;
		PresetsValues[8][1] = 0;
		PresetsValues[8][2] = 0;
		PresetsValues[8][3] = 0;
		PresetsValues[8][4] = 0;

		if (equalizer != null) {
			for (short i = 0; i < num_sliders; ++i) {
				// Only the first num_sliders columns are applied. Values go to the equalizer as
				// they are, without checking them against min_level and max_level.
				equalizer.setBandLevel(i, (short) PresetsValues[value][i]);
			}

		}
		// Each preset switches bass boost off at strength 0. PRO_BASS is kept, so updateUI still
		// sets the dial to the saved value.
		if (bassBoost != null) {
			bassBoost.setEnabled(false);
			bassBoost.setStrength((short) 0);
		}
		updateUI();

	}

	/**
	 * The bass dial enables the effect only above 0, stores the value in PRO_BASS for saving on
	 * back, and passes it as the strength. The volume dial sets the music stream volume with no
	 * system panel.
	 */
	public void onProgressChanged(CircularSeekBar circularSeekBar,
			int progress, boolean fromUser) {

		if (circularSeekBar == bass_boost) {
			bassBoost.setEnabled(progress > 0);
			PRO_BASS = (short) progress;
			bassBoost.setStrength((short) progress);
			bass_boost_label.setText("Bass  " + String.valueOf(progress));
		}

		else if (circularSeekBar == volControl1) {
			audioManager1.setStreamVolume(audioManager1.STREAM_MUSIC, progress,
					0);
		}
	}

	@Override
	public void onDestroy() {
		// Releases both audio effects and stops call-state callbacks by re-registering the
		// listener with LISTEN_NONE.
		super.onDestroy();
		// Stops the refresh loop, which reads the view, before the view is cleared. The view is
		// cleared after stopping so that later null checks skip it.
		mHandler.removeCallbacks(mUpdateTimeTask);
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(
				callStateListener, PhoneStateListener.LISTEN_NONE);
		equalizer.release();
		bassBoost.release();
		if (mVideoView != null) {
			mVideoView.stopPlayback();
			mVideoView = null;
		}
	}

	/**
	 * Applies the chosen preset, stores the item text under "showz" in a named preference file,
	 * and stores the position under "slt" in the activity's own preferences once the first
	 * callback has passed.
	 */
	public class CustomOnItemSelectedListener implements
			OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {

			setSpinner_Presets(pos);

			String showz = spinner.getItemAtPosition(pos).toString();

			SharedPreferences.Editor editorr = getSharedPreferences(
					"com.example.entertainment", MODE_PRIVATE).edit();
			editorr.putString("showz", spinner.getItemAtPosition(pos)
					.toString());
			editorr.commit();

			// Text matching "normal" is saved as position 0, whatever its place in the spinner.
			if (showz.equalsIgnoreCase("normal")) {
				pos = 0;
			}
			if (presetSelections >= 1) {
				SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE)
						.edit();
				editor.putInt("slt", pos);
				editor.commit();
			} else {
				presetSelections++;
			}
		}

		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}

	@Override
	protected void onResume() {

		super.onResume();

		// -1 is the default for "no preset saved yet", which leaves the spinner untouched.
		int slt = getPreferences(MODE_PRIVATE).getInt("slt", -1);
		if (slt != -1) {
			// Swaps the saved preset into slot 0 of the Presets field array and puts "Normal" where
			// it was. Selecting it in the spinner applies the saved preset to the equalizer.
			Presets[0] = Presets[slt];
			Presets[slt] = "Normal";
			spinner.setSelection(slt);
		}

	}

	@Override
	public void onBackPressed() {
		try {
			// Writes PRO_BASS as text to the same path onCreate reads, on every back press; write
			// errors are only printed.
			File statText = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/BassBoost/");
			FileOutputStream is = new FileOutputStream(statText);
			OutputStreamWriter osw = new OutputStreamWriter(is);
			Writer w = new BufferedWriter(osw);
			w.write("" + PRO_BASS);
			w.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If the list or equalizer panel was opened, back closes both. Otherwise it pauses
		// playback, stops the refresh loop, sets check to 6 so Play resumes, and shows the rating
		// dialog.
		if (hideShow) {
			hideShow = false;
			listView.setVisibility(View.INVISIBLE);
			layoutEqulizer.setVisibility(View.INVISIBLE);
		} else {
			if (!hideShow) {
				mHandler.removeCallbacks(mUpdateTimeTask);
				mVideoView.pause();
				btnPlay.setBackgroundResource(R.drawable.btn_play);
				check = 6;
				rate_dlg();
			}

		}
	}

	/**
	 * Three buttons: Rate opens this package's store listing and falls back to the web listing
	 * when no market app handles the URI; More opens a store search; Exit finishes the activity.
	 */
	public void rate_dlg() {
		AlertDialog.Builder dlg_Rate = new AlertDialog.Builder(Player.this);
		dlg_Rate.setIcon(R.drawable.ic_launcher);
		dlg_Rate.setTitle(" Rate " + getString(R.string.app_name));
		String rateMessage = "If you like " + getString(R.string.app_name)
				+ " app. Please take a Moment to rate it.Thanks for Your Support !";
		dlg_Rate.setMessage(rateMessage);
		dlg_Rate.setNegativeButton("Rate",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Uri uri = Uri.parse("market://details?id="
								+ getApplicationContext().getPackageName());
						Intent i = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(i);
						} catch (ActivityNotFoundException e) {
							uri = Uri
									.parse("https://play.google.com/store/apps/details?id="
											+ getApplicationContext()
													.getPackageName());
							Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(i1);
						}
					}
				});

		dlg_Rate.setPositiveButton("More",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://search?q=pub:DemoApps")));
					}
				});
		dlg_Rate.setNeutralButton("Exit",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		dlg_Rate.show();
	}

	/**
	 * Loads an interstitial, and the listener shows it as soon as it reports loaded, so it appears
	 * without any user action.
	 */
	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(Player.this);
		interstitialAd.setAdUnitId(getString(R.string.Wall));
		// Create Ad Request
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.build();

		// Load request
		interstitialAd.loadAd(adRequest);

		// Show the ad once it is loaded
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});

	}

	/**
	 * Loads a banner into the adView declared in the layout; it must run after setContentView so
	 * findViewById can find it.
	 */
	public void BannerAdmob() {
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	
}
