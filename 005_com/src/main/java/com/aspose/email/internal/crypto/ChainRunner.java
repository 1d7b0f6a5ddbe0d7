package com.aspose.email.internal.crypto;

/**
 * The connection-space arithmetic of a transform chain, on values in [0, 1]: XYZ is encoded as X / (65535 / 32768)
 * (the 16-bit connection encoding, 1.0 = 1 + 32767/32768), Lab as L / 100, (a + 128) / 255, (b + 128) / 255; the
 * alternate Lab encoding is the 16-bit one of version 2 profiles (L / 100 and (a + 128) / 255 scaled by 65280 / 65535).
 * Lab is relative to the D50 white of the connection space.
 */
final class ChainRunner
{
	private static final int XYZ = 0x58595A20;
	private static final int LAB = 0x4C616220;

	/**
	 * About 2.0000305, because 0xFFFF in the 16-bit encoding stands for 1 + 32767/32768. So
	 * encodeXyz(1.0) is about 0.49999.
	 */
	private static final float XYZ_SCALE = 65535.0f / 32768.0f;
	/**
	 * About 0.99611. Values of the alternate Lab encoding reach only this fraction of [0, 1].
	 */
	private static final float LEGACY_SCALE = 65280.0f / 65535.0f;

	/**
	 * The D50 white, which normalises XYZ before the Lab formulas and scales back after.
	 */
	private static final float WHITE_X = 0.9642f;
	private static final float WHITE_Y = 1.0f;
	private static final float WHITE_Z = 0.8249f;

	private ChainRunner()
	{
	}

	static float encodeXyz(float value)
	{
		return value / XYZ_SCALE;
	}

	static float decodeXyz(float value)
	{
		return value * XYZ_SCALE;
	}

	/** The CIE lightness L* (0 to 100) of a relative luminance. */
	static float lightness(float y)
	{
		return 116.0f * f(y) - 16.0f;
	}

	/** The relative luminance of a lightness L* (0 to 100). */
	static float luminance(float lightness)
	{
		return fInverse((lightness + 16.0f) / 116.0f);
	}

	/** Encoded Lab to encoded XYZ, in place; clamp keeps the results in [0, 1]. */
	static void labToXyz(float[] values, boolean clamp)
	{
		// Example: encoded (0.5, 0.5, 0.5) gives L = 50, a = 127.5 - 128 = -0.5 and b = -0.5.
		toXyz(values, values[0] * 100.0f, values[1] * 255.0f - 128.0f, values[2] * 255.0f - 128.0f, clamp);
	}

	static void labToXyzAlternate(float[] values, boolean clamp)
	{
		toXyz(values, values[0] * 100.0f / LEGACY_SCALE, values[1] * 255.0f / LEGACY_SCALE - 128.0f,
				values[2] * 255.0f / LEGACY_SCALE - 128.0f, clamp);
	}

	/** Encoded XYZ to encoded Lab, in place. */
	static void xyzToLab(float[] values, boolean clamp)
	{
		float[] lab = toLab(values);
		values[0] = limit(lab[0] / 100.0f, clamp);
		values[1] = limit((lab[1] + 128.0f) / 255.0f, clamp);
		values[2] = limit((lab[2] + 128.0f) / 255.0f, clamp);
	}

	static void xyzToLabAlternate(float[] values, boolean clamp)
	{
		float[] lab = toLab(values);
		values[0] = limit(lab[0] / 100.0f * LEGACY_SCALE, clamp);
		values[1] = limit((lab[1] + 128.0f) / 255.0f * LEGACY_SCALE, clamp);
		values[2] = limit((lab[2] + 128.0f) / 255.0f * LEGACY_SCALE, clamp);
	}

	/** Between two stages: converts the previous stage's connection space to the one the next stage takes. */
	static void run(float[] values, ColorTransform previous, ColorTransform next)
	{
		// With no previous stage, the values are passed on as given.
		if (previous == null)
			return;
		long from = previous.getOutputSpace();
		long to = next.getInputSpace();
		// Only Lab-to-XYZ and XYZ-to-Lab mismatches are converted. Any other pair of spaces passes
		// the values through untouched.
		if (from == LAB && to == XYZ)
		{
			// The alternate encoding is chosen by the stage on the Lab side: the producer here,
			// and the consumer in the branch below.
			if (previous.isXyzMode())
				labToXyzAlternate(values, false);
			else
				labToXyz(values, false);
		}
		else if (from == XYZ && to == LAB)
		{
			if (next.isXyzMode())
				xyzToLabAlternate(values, false);
			else
				xyzToLab(values, false);
		}
	}

	/** After the last stage: keeps the output values of its space in [0, 1]. */
	static void run(float[] values, ColorTransform last)
	{
		if (last == null)
			return;
		// The mask keeps only the low byte of the channel count.
		int channels = ColorUtils.channelCount((int) last.getOutputSpace()) & 0xFF;
		for (int i = 0; i < channels; i++)
			values[i] = ColorUtils.clampUnit(values[i]);
	}

	private static void toXyz(float[] values, float l, float a, float b, boolean clamp)
	{
		float fy = (l + 16.0f) / 116.0f;
		values[0] = limit(encodeXyz(WHITE_X * fInverse(fy + a / 500.0f)), clamp);
		values[1] = limit(encodeXyz(WHITE_Y * fInverse(fy)), clamp);
		values[2] = limit(encodeXyz(WHITE_Z * fInverse(fy - b / 200.0f)), clamp);
	}

	private static float[] toLab(float[] values)
	{
		float fx = f(decodeXyz(values[0]) / WHITE_X);
		float fy = f(decodeXyz(values[1]) / WHITE_Y);
		float fz = f(decodeXyz(values[2]) / WHITE_Z);
		return new float[] {116.0f * fy - 16.0f, 500.0f * (fx - fy), 200.0f * (fy - fz)};
	}

	private static float f(float t)
	{
		// 216/24389 is (6/29)^3, the CIE breakpoint. Below it the linear segment avoids the cube
		// root's infinite slope at zero.
		return t > 216.0f / 24389.0f ? (float) Math.cbrt(t) : (24389.0f / 27.0f * t + 16.0f) / 116.0f;
	}

	private static float fInverse(float t)
	{
		// 6/29 is f at that breakpoint, so fInverse undoes f on both segments.
		return t > 6.0f / 29.0f ? t * t * t : (116.0f * t - 16.0f) * 27.0f / 24389.0f;
	}

	private static float limit(float value, boolean clamp)
	{
		return clamp ? ColorUtils.clampUnit(value) : value;
	}
}
