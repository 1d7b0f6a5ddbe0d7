package com.aspose.email.internal.decoding;

import com.aspose.email.internal.drawing.StreamContainer;
import com.aspose.email.internal.imaging.PixelConverter;
import com.aspose.email.internal.imaging.RasterImage;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Decodes a raster image from a stream: a JPEG through the JPEG loader (its colour type, ICC profile and resolution
 * with it), other formats through the runtime's Image I/O; null where no reader knows the data.
 */
public class ImageDecoder
{
	public RasterImage decode(StreamContainer container, Object options)
	{
		com.aspose.email.internal.buffers.OffsetStream stream = new com.aspose.email.internal.buffers.OffsetStream(container.getStream(), true);
		long start = stream.getPosition();
		// Sniffing the header reads bytes, so the position is put back before the JPEG loader
		// starts.
		boolean jpeg = com.aspose.email.internal.loaders.JpegLoader.isJpegHeader(stream);
		stream.setPosition(start);
		if (jpeg)
		{
			// options are used only on this path; the Image I/O path ignores them.
			return new com.aspose.email.internal.loaders.JpegLoader().loadImage(stream, options);
		}
		try
		{
			// Reads from the container's stream, not from the OffsetStream above.
			BufferedImage image = ImageIO.read(container.getStream().toInputStream(true));
			// ImageIO.read returns null when no installed reader recognizes the data; that is
			// passed on as null, not as an error.
			if (image == null)
			{
				return null;
			}
			return new RasterImage(image.getWidth(), image.getHeight(), PixelConverter.getPixels(image));
		}
		catch (IOException e)
		{
			// Rethrown as the library's IOException with the cause kept.
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}
}
