/*
 * Fills list rows from the list_single layout. ArrayAdapter puts each string into R.id.txt, and
 * getView adds the image resource at the same position, so imageId needs an entry for every value.
 */
package com.ralvaTro.UCPlayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class FirstClassAdopter extends ArrayAdapter<String> {
	private final int[] imageId;

	public FirstClassAdopter(Context context, String[] values, int[] imageId) {
		super(context, R.layout.list_single, R.id.txt, values);
		this.imageId = imageId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The superclass reuses convertView and sets the text. The image is then set on every
		// call, so a recycled row never keeps an earlier row's picture.
		View row = super.getView(position, convertView, parent);
		((ImageView) row.findViewById(R.id.img)).setImageResource(imageId[position]);
		return row;
	}
}
