/*
 * Lists by title the media files that SongsManager finds for the chosen source, then returns the
 * tapped row's index with result code 100. That index is a position in the static songsList, which
 * this activity replaces on each creation.
 */
package com.ralvaTro.UCPlayer;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayListActivity extends ListActivity {
	// Read by Player once a pick comes back. Refilled with a new list each time this opens.
	public static ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list is reloaded on every creation, so a returned index always refers to the list
		// just shown.
		songsList = new SongsManager().getPlayList();
		// Each row shows the map's "songTitle" value in the one TextView of simple_list_item_1.
		setListAdapter(new SimpleAdapter(this, songsList,
				android.R.layout.simple_list_item_1, new String[] { "songTitle" },
				new int[] { android.R.id.text1 }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent in = new Intent();
		in.putExtra("songIndex", position);
		// The caller must check for code 100 and read the index under the "songIndex" key.
		setResult(100, in);
		finish();
	}
}
