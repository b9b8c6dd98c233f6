package com.ralvaTro.UCPlayer;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class SongsManager {

	/**
	 * Lists the media files of the source that Player.CheckNext names (the row of Player's
	 * source list, 1..6; 0 before any row is chosen), with their subfolders, sorted by name.
	 */
	public ArrayList<HashMap<String, String>> getPlayList() {
		ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
		addMediaFiles(sourceFolder(), songsList);
		return songsList;
	}

	private File sourceFolder() {
		File storage = Environment.getExternalStorageDirectory();
		switch (Player.CheckNext) {
		case 2:
			// The removable card's root, where the device names one.
			String card = System.getenv("SECONDARY_STORAGE");
			// The variable may hold several paths split by colons, and only the first is used.
			// Without it, the whole primary storage is listed.
			return card != null ? new File(card.split(":")[0]) : storage;
		case 3:
			return new File(storage, "WhatsApp/Media/WhatsApp Video");
		case 4:
			return new File(storage, "Downloads");
		case 5:
			return new File(storage, "Download");
		case 6:
			return new File(storage, "Video");
		default:
			return storage;
		}
	}

	private void addMediaFiles(File folder, ArrayList<HashMap<String, String>> songsList) {
		File[] files = folder.listFiles();
		// A missing or unreadable folder gives null here and adds nothing, so an absent source
		// yields an empty list.
		if (files == null) {
			return;
		}
		// Sorting by pathname keeps the order stable. Uppercase sorts first, so folders such as
		// Download come before top.mp4, and a subfolder's files appear at the folder's place.
		Arrays.sort(files);
		for (File file : files) {
			String name = file.getName();
			if (file.isDirectory()) {
				addMediaFiles(file, songsList);
			} else if (name.toLowerCase(Locale.US).matches(".*\\.(mp4|3gp|mkv|mp3)")) {
				HashMap<String, String> song = new HashMap<String, String>();
				// Only the last extension is cut: a.b.mp3 gives a.b.
				song.put("songTitle", name.substring(0, name.lastIndexOf('.')));
				song.put("songPath", file.getAbsolutePath());
				songsList.add(song);
			}
		}
	}
}
