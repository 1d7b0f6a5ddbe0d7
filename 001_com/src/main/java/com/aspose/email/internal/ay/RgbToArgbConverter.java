package com.aspose.email.internal.ay;

import com.aspose.email.internal.an.ImageContext;
import com.aspose.email.internal.an.Position;
import com.aspose.email.internal.by.LineProcessor;
import com.aspose.email.internal.by.PixelWriter;
import com.aspose.email.system.exceptions.ArgumentException;

class RgbToArgbConverter implements LineProcessor
{
	private final PixelWriter writer;

	public RgbToArgbConverter(PixelWriter writer)
	{
		this.writer = writer;
	}

	@Override
	public void processLine(ImageContext context, byte[] line, Position loPos, Position srPos)
	{
		if (line.length % 3 != 0)
		{
			throw new ArgumentException(MessageTable.get(""));
		}

		int[] targetLine = new int[line.length / 3];
		for (int i = 0, srcIdx = 0; i < line.length; i += 3)
		{
			// Each 3-byte group is stored lowest channel first; pack it into an opaque ARGB pixel.
			targetLine[srcIdx++] = ((int)(0xff << 24) | (line[i + 2] & 0xff) << 16 | (line[i + 1] & 0xff) << 8 | line[i] & 0xff);
		}

		this.writer.writePixels(context.getTarget(), targetLine, loPos.getValue(), srPos.getValue());
	}
}
