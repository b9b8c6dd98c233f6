// Stand-in for a device's equalizer, on the test classpath only: Robolectric's own Equalizer
// reports a band level range of 0..0. This one answers like a five-band device and keeps
// Robolectric's storing of band levels, which starts each band at 0 here.
package com.ralvaTro.UCPlayer;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

@Implements(Equalizer.class)
public class ShadowDeviceEqualizer extends ShadowEqualizer {
	// The edges of the five bands, in milliHertz.
	private static final int[] BAND_EDGES = { 30000, 120000, 460000, 1800000, 7000000, 20000000 };

	@Override
	protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
		ByteBuffer param = parameter.duplicate().order(ByteOrder.nativeOrder());
		ByteBuffer value = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
		int code = param.getInt(0);
		if (code == Equalizer.PARAM_LEVEL_RANGE) {
			// Fixed at -1500..1500 millibels, where a device reports its own.
			value.putShort((short) -1500).putShort((short) 1500);
		} else if (code == Equalizer.PARAM_BAND_FREQ_RANGE) {
			int band = param.getInt(4);
			value.putInt(BAND_EDGES[band]).putInt(BAND_EDGES[band + 1]);
		} else if (code == Equalizer.PARAM_BAND_LEVEL) {
			// A band not set yet is flat.
			value.putShort((short) 0);
		} else {
			return super.getDefaultParameter(parameter);
		}
		value.flip();
		return Optional.of(value);
	}
}
