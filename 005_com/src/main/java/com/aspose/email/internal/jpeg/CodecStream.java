/*
 * Supplies the ARGB pixels of rectangular areas of a JPEG image, decoding the whole image once and
 * caching the result in the image's buffers.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.buffers.Buffers;
import com.aspose.email.internal.decoder.JpegDecoder;
import com.aspose.email.internal.imaging.ImageDataLoader;
import com.aspose.email.internal.imaging.PixelConverter;
import com.aspose.email.internal.imaging3.Rectangle;

/** Loads a JPEG image's pixels on demand: the decoder decodes the stream once, the pixels are kept in the image's buffers. */
public class CodecStream extends ImageDataLoader
{
	private final JpegDecoder decoder;
	private JpegImage image;

	public CodecStream(JpegDecoder decoder)
	{
		this.decoder = decoder;
	}

	/**
	 * Must be called before loadArgbPixels, which takes its buffers and width from this image.
	 */
	public void setImage(JpegImage value)
	{
		image = value;
	}

	@Override
	public int[] loadArgbPixels(Rectangle area)
	{
		Buffers buffers = image.getBuffers();
		int[] pixels = buffers.getPixels();
		// Only the first call decodes; later calls, for any area, copy from the cached array.
		if (pixels == null)
		{
			pixels = PixelConverter.getPixels(decoder.decode());
			buffers.setPixels(pixels);
		}
		int[] result = new int[area.getWidth() * area.getHeight()];
		for (int y = 0; y < area.getHeight(); y++)
		{
			// Rows are copied with the image width as the stride. For area x=2, y=1, width 3 on a
			// 10-wide image, row 0 starts at index 12 and row 1 at 22.
			System.arraycopy(pixels, (area.getY() + y) * image.getWidth() + area.getX(), result, y * area.getWidth(), area.getWidth());
		}
		return result;
	}
}
