package com.aspose.email.internal.imageloading;

import com.aspose.email.internal.imaging.Position;
import com.aspose.email.internal.imaging3.Rectangle;

/** Takes loaded 32-bit ARGB pixels of an area (row by row), in a pixel format, placed at a position of the target. */
public abstract class PixelSink
{
	/**
	 * The pixels hold area width × height values, row by row.
	 */
	public abstract void write(Rectangle area, int[] pixels, int format, Position position);
}
