/*
 * Turns a line of 3-byte pixels into 32-bit ARGB integers, all fully opaque. It then hands the new
 * line, with copies of the rectangle and both points, to the wrapped pixel processor.
 */
package com.aspose.email.internal.ay;

import com.aspose.email.internal.drawing.Rectangle;
import com.aspose.email.internal.drawing.Point;
import com.aspose.email.internal.processing.RawDataProcessor;
import com.aspose.email.internal.processing.ArgbPixelProcessor;
import com.aspose.email.system.exceptions.ArgumentException;

class RgbToArgbConverter implements RawDataProcessor
{
	private final ArgbPixelProcessor writer;

	public RgbToArgbConverter(ArgbPixelProcessor writer)
	{
		this.writer = writer;
	}

	@Override
	public void process(Rectangle context, byte[] line, Point loPos, Point srPos)
	{
		// A partial pixel is rejected; for example, a 10-byte line leaves one byte over and
		// throws.
		if (line.length % 3 != 0)
		{
			throw new ArgumentException(MessageTable.get(""));
		}

		int[] targetLine = new int[line.length / 3];
		for (int i = 0, srcIdx = 0; i < line.length; i += 3)
		{
			// Each 3-byte group is stored lowest channel first; pack it into an opaque ARGB pixel.
			targetLine[srcIdx++] = ((0xff << 24) | (line[i + 2] & 0xff) << 16 | (line[i + 1] & 0xff) << 8 | line[i] & 0xff);
		}

		this.writer.process(context.copy(), targetLine, loPos.copy(), srPos.copy());
	}
}
