package com.aspose.email.internal.color;

import com.aspose.email.internal.colorspace.DefaultColorSpace;

/**
 * Converts a CMYK pixel (four bytes C, M, Y, K) into an opaque ARGB pixel (four bytes A, R, G, B), with the plain CMYK
 * formulas of DefaultColorSpace.
 */
public class ColorConverter
{
	private final DefaultColorSpace colorSpace = new DefaultColorSpace();

	public void convert(byte[] cmyk, int cmykOffset, byte[] argb, int argbOffset)
	{
		// Each byte is read unsigned and scaled to 0..1; e.g. 0x80 becomes 128/255.
		float[] rgb = colorSpace.toRGB(new float[] {
			(cmyk[cmykOffset] & 0xFF) / 255f,
			(cmyk[cmykOffset + 1] & 0xFF) / 255f,
			(cmyk[cmykOffset + 2] & 0xFF) / 255f,
			(cmyk[cmykOffset + 3] & 0xFF) / 255f });
		// Alpha is always opaque.
		argb[argbOffset] = (byte) 0xFF;
		for (int i = 0; i < 3; i++)
		{
			// Clamped to 0..1 before scaling, so the byte can't overflow; e.g. 0.5 gives 128.
			argb[argbOffset + 1 + i] = (byte) Math.round(Math.max(0f, Math.min(1f, rgb[i])) * 255f);
		}
	}
}
