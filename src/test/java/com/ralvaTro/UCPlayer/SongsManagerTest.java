/*
 * Checks which files SongsManager lists for each value of Player.CheckNext, using files made on
 * the test storage by PlayerCase. It covers the folder each row maps to, the accepted extensions,
 * the descent into subfolders and the empty result for a missing folder.
 */
package com.ralvaTro.UCPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SongsManagerTest extends PlayerCase {

	@Test
	public void eachSourceRowListsItsOwnFolder() throws IOException {
		media("WhatsApp/Media/WhatsApp Video/w.mp4");
		media("Downloads/s.mp4");
		media("Download/d.mp4");
		media("Video/v.mp4");
		media("top.mp4");
		// Rows 0 to 2 are expected to list the whole storage. Sorted names put Download,
		// Downloads, Video and WhatsApp before top.mp4, since uppercase sorts first, and each
		// folder's files are listed in its place.
		List<String> all = Arrays.asList("d", "s", "v", "w", "top");
		List<List<String>> rows = Arrays.asList(all, all, all, Arrays.asList("w"),
				Arrays.asList("s"), Arrays.asList("d"), Arrays.asList("v"));
		for (int row = 0; row <= 6; row++) {
			Player.CheckNext = row;
			assertEquals("row " + row, rows.get(row), titles());
		}
	}

	@Test
	public void onlyMediaFilesAreListedFromSubfoldersToo() throws IOException {
		// Names are lowercased before matching, so MP4 and Mkv count. The pattern must match the
		// whole name, so .txt and .mp4.part are left out.
		media("Video/a.MP4");
		media("Video/b.3gp");
		media("Video/c.Mkv");
		String deep = media("Video/sub/deeper/d.mp3").getAbsolutePath();
		media("Video/e.txt");
		media("Video/f.mp4.part");
		Player.CheckNext = 6;
		assertEquals(Arrays.asList("a", "b", "c", "d"), titles());
		// In Video, "sub" sorts after every file name, so d from the deepest folder comes fourth.
		assertEquals(deep, new SongsManager().getPlayList().get(3).get("songPath"));
	}

	@Test
	public void aMissingFolderGivesAnEmptyList() {
		// The WhatsApp folder is never created; listFiles gives null, so the list is empty.
		Player.CheckNext = 3;
		assertTrue(new SongsManager().getPlayList().isEmpty());
	}

	private static List<String> titles() {
		List<String> titles = new ArrayList<String>();
		for (HashMap<String, String> song : new SongsManager().getPlayList()) {
			titles.add(song.get("songTitle"));
		}
		return titles;
	}
}
