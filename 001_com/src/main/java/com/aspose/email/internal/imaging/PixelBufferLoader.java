package com.aspose.email.internal.imaging;

import com.aspose.email.internal.drawing.Point;
import com.aspose.email.internal.drawing.Rectangle;
import com.aspose.email.internal.drawing.Size;
import com.aspose.email.internal.processing.ArgbPixelProcessor;
import com.aspose.email.internal.processing.RawDataProcessor;

/** Takes ARGB pixels, converts them to raw bytes (subclasses choose the layout) and hands them on to a raw data processor. */
public abstract class PixelBufferLoader implements ArgbPixelProcessor
{
	protected RawDataProcessor processor;
	protected Size size;

	protected abstract void convertPixels(int[] argb, byte[] data);

	@Override
	public void process(Rectangle box, int[] pixels, Point from, Point to)
	{
		// Four bytes per pixel, so 10 pixels give 40 bytes; convertPixels must fill this layout.
		byte[] data = new byte[pixels.length * 4];
		convertPixels(pixels, data);
		// The processor must be set before the first call.
		processor.process(box, data, from, to);
	}
}
