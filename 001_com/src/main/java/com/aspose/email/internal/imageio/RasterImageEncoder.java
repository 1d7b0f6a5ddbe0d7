/*
 * Encodes a raster image as JPEG. Its ARGB pixels are copied into an RGB BufferedImage, and the
 * first JPEG writer Image I/O offers writes that image through a memory-cached stream. The quality
 * comes from the options' frame value.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.imaging.PixelConverter;
import com.aspose.email.internal.imaging.RasterImage;
import com.aspose.email.internal.imaging.ResolutionInfo;
import com.aspose.email.internal.metrics.PhysicalResolution;
import com.aspose.email.internal.options.ImageOptions;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

/** Encodes a raster image as JPEG (the runtime's Image I/O writer) at the options' quality. */
public class RasterImageEncoder
{
	public static void encode(RasterImage image, Stream stream, ResolutionInfo resolution, PhysicalResolution physical, ImageOptions options)
	{
		// TYPE_INT_RGB has no alpha, so transparency is dropped before encoding.
		BufferedImage picture = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		PixelConverter.setPixels(image.loadArgbPixels(image.getBounds()), picture);
		Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("jpeg");
		if (!writers.hasNext())
		{
			throw new IllegalStateException();
		}
		ImageWriter writer = writers.next();
		try
		{
			ImageOutputStream output = new MemoryCacheImageOutputStream(stream.toOutputStream());
			try
			{
				writer.setOutput(output);
				ImageWriteParam param = writer.getDefaultWriteParam();
				// Without options, or with a frame value of 0 or less, the writer's default
				// compression is kept.
				if (options != null && options.getFrameValue() > 0)
				{
					param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
					// Values above 100 are capped, then scaled to 0..1: a frame value of 85 gives
					// quality 0.85.
					param.setCompressionQuality(Math.min(100, options.getFrameValue()) / 100f);
				}
				writer.write(null, new IIOImage(picture, null, null), param);
			}
			finally
			{
				// Closing the cached stream writes its buffered bytes on to the target.
				output.close();
			}
		}
		catch (IOException e)
		{
			// I/O failures are wrapped in the library's IOException, keeping the message and
			// cause.
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		finally
		{
			// The writer is disposed on every path, failures included.
			writer.dispose();
		}
	}
}
