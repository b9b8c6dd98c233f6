/*
 * Checks CircularSeekBar's clamping, its rule of notifying only on a change, and the mapping from
 * touch angle to progress. Each listener call is recorded as "progress fromUser" so that the order
 * and source of calls can be compared as one list.
 */
package com.ralvaTro.UCPlayer;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CircularSeekBarTest {
	private final List<String> told = new ArrayList<String>();
	private CircularSeekBar bar;

	@Before
	public void create() {
		bar = new CircularSeekBar(RuntimeEnvironment.getApplication(), null);
		bar.setOnSeekBarChangeListener((seekBar, progress, fromUser) -> told.add(progress + " " + fromUser));
		// A 200x200 layout puts the centre at (100,100), and the touch points sit around it.
		bar.layout(0, 0, 200, 200);
	}

	@Test
	public void progressStaysWithinRangeAndIsToldOnlyOnAChange() {
		bar.setMax(40);
		bar.setProgress(55);
		// 55 was already clamped to 40, so setting 40 again records nothing.
		bar.setProgress(40);
		bar.setProgress(-5);
		bar.setProgress(10);
		// Progress 10 is above the new max of 5, so setMax reports 5.
		bar.setMax(5);
		assertEquals(Arrays.asList("40 false", "0 false", "10 false", "5 false"), told);
	}

	@Test
	public void aTouchOnTheRingSetsTheProgressFromItsAngle() {
		// Right of centre is a quarter turn clockwise from the top, giving 25 of the default max
		// 100. The top point gives 0.
		touch(MotionEvent.ACTION_DOWN, 200, 100);
		touch(MotionEvent.ACTION_MOVE, 100, 200);
		touch(MotionEvent.ACTION_MOVE, 0, 100);
		touch(MotionEvent.ACTION_MOVE, 100, 0);
		assertEquals(Arrays.asList("25 true", "50 true", "75 true", "0 true"), told);
	}

	private void touch(int action, float x, float y) {
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}
}
