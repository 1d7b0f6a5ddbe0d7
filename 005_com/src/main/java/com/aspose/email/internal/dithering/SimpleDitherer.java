/*
 * Maps each pixel of a block to the nearest entry of the base class's palette, or to the
 * replacement value for the key colour, and hands the result to the sink.
 */
package com.aspose.email.internal.dithering;

import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.imaging.PixelOperation;

/** Dithering without error diffusion: each pixel takes the nearest colour of the default palette of its bit depth. */
public class SimpleDitherer extends DitherBase
{
	private final int[] paletteTable;

	public SimpleDitherer(int width, int height, Rectangle2 window, int bpp, PixelOperation sink, boolean restricted, int initialKey, int initialReplace)
	{
		super(width, height, bpp, window.copy(), sink, restricted, initialKey, initialReplace, null);
		paletteTable = palette.getEntries();
	}

	@Override
	public void process(Rectangle2 rect, int[] pixels, PixelPoint start, PixelPoint end)
	{
		int[] mapped = new int[pixels.length];
		for (int i = 0; i < pixels.length; i++)
		{
			int argb = pixels[i];
			// When restricted is set, a pixel equal to keyValue skips the palette search and takes
			// replaceValue.
			mapped[i] = (restricted && argb == keyValue) ? replaceValue : mapKey(paletteTable[colorIndex.findNearestIndex(argb)]);
		}
		// The mapped values go out in a new array, so the caller's pixels stay unchanged.
		dataSink.process(rect.copy(), mapped, start.duplicate(), end.duplicate());
	}
}
