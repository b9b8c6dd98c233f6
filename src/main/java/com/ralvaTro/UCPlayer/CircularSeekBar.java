/*
 * Draws a ring-shaped seek bar and turns touches on the ring into a progress value kept within
 * 0..max. Both the public setProgress and touches go through the private setProgress. It clamps
 * the value, stores it, redraws and tells the listener, but only when the value really changes.
 * onDraw reads progress and max to size the arc and to place the thumb. setMax re-clamps the
 * current progress, so lowering max below it reports the new value with fromUser false.
 */
package com.ralvaTro.UCPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A SeekBar around a ring: the progress runs clockwise from the top, shown as an arc with a
 * thumb at its end. A touch or drag on the ring sets the progress from its angle.
 */
public class CircularSeekBar extends View {

	public interface OnCircularSeekBarChangeListener {
		void onProgressChanged(CircularSeekBar circularSeekBar, int progress,
				boolean fromUser);
	}

	/**
	 * Serves as the ring's line width, the inset from the view's edge and the thumb's radius.
	 */
	private static final float STROKE = 10;
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF ring = new RectF();
	private OnCircularSeekBarChangeListener listener;
	private int max = 100;
	private int progress = 0;

	public CircularSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(STROKE);
		ringPaint.setColor(Color.DKGRAY);
		// Copies the ring paint's flags, style and width before the colour changes, so both arcs
		// have the same width.
		progressPaint.set(ringPaint);
		progressPaint.setColor(Color.CYAN);
	}

	public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
		this.listener = listener;
	}

	public void setMax(int max) {
		this.max = max;
		// Re-clamps against the new max: with progress 10, setMax(5) moves progress to 5 and
		// notifies the listener.
		setProgress(progress, false);
		invalidate();
	}

	public void setProgress(int progress) {
		setProgress(progress, false);
	}

	private void setProgress(int value, boolean fromUser) {
		// With max 40, a value of 55 becomes 40 and -5 becomes 0.
		value = Math.max(0, Math.min(max, value));
		// Setting an equal value is silent: there is no redraw and no listener call.
		if (value != progress) {
			progress = value;
			invalidate();
			if (listener != null) {
				listener.onProgressChanged(this, progress, fromUser);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		// Leaves STROKE of room inside the view. A 200x200 view gives a centre of (100,100) and a
		// radius of 90.
		float radius = Math.min(cx, cy) - STROKE;
		ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
		canvas.drawOval(ring, ringPaint);
		// A max of 0 gives no arc instead of dividing by zero. Progress 25 of 100 sweeps 90
		// degrees.
		float sweep = max > 0 ? 360f * progress / max : 0;
		progressPaint.setStyle(Paint.Style.STROKE);
		// Canvas angles run clockwise from three o'clock, so starting at -90 puts the start of the
		// arc at the top.
		canvas.drawArc(ring, -90, sweep, false, progressPaint);
		double end = Math.toRadians(sweep);
		// The thumb shares this paint, so it switches to FILL here, and the next draw switches it
		// back to STROKE.
		progressPaint.setStyle(Paint.Style.FILL);
		// Sine and cosine of the sweep, measured clockwise from the top: a sweep of 90 degrees
		// places the thumb at (cx + radius, cy).
		canvas.drawCircle(cx + radius * (float) Math.sin(end), cy - radius
				* (float) Math.cos(end), STROKE, progressPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// Other actions change nothing but are still consumed, so the view keeps receiving the
		// later MOVE events of the gesture.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			// Clockwise angle from the top, 0..2π.
			double angle = Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f
					- event.getY());
			if (angle < 0) {
				angle += 2 * Math.PI;
			}
			// Maps the turn fraction onto 0..max with rounding. A touch right of centre is π/2,
			// which gives 25 of 100, and a touch at the top gives 0.
			setProgress((int) Math.round(angle / (2 * Math.PI) * max), true);
		}
		return true;
	}
}
