/*
 * Encodes a BufferedImage with ImageIO's PNG writer, decodes it with the library's PngImageReader
 * and requires every pixel to match exactly, since PNG is lossless. A truncated stream with a bad
 * chunk length must raise InvalidChunkException.
 */
package com.aspose.email.internal.png;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;

import com.aspose.email.internal.cf.ChunkReader;
import com.aspose.email.internal.cf.InvalidChunkException;

/** The library's PNG reader decodes an image to the pixels it was written with (true colour and palette images). */
public class PngImageReaderTest
{
	private static BufferedImage read(BufferedImage source) throws Exception
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(source, "png", png);
		PngImageReader reader = new PngImageReader(null);
		try (ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(png.toByteArray())))
		{
			reader.setInput(input);
			// The header dimensions are checked before decoding, so a wrong size fails here
			// instead of showing up as a pixel mismatch.
			assertEquals(source.getWidth(), reader.getWidth(0));
			assertEquals(source.getHeight(), reader.getHeight(0));
			return reader.read(0, null);
		}
	}

	private static void assertSamePixels(BufferedImage expected, BufferedImage actual)
	{
		for (int y = 0; y < expected.getHeight(); y++)
		{
			for (int x = 0; x < expected.getWidth(); x++)
			{
				// Both sides go through getRGB, so they are compared as packed ARGB values.
				assertEquals("pixel " + x + "," + y, expected.getRGB(x, y), actual.getRGB(x, y));
			}
		}
	}

	@Test(timeout = 10000)
	public void readsTrueColourImage() throws Exception
	{
		BufferedImage source = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		source.setRGB(0, 0, 0xFF0000);
		source.setRGB(1, 0, 0x00FF00);
		source.setRGB(2, 0, 0x0000FF);
		source.setRGB(0, 1, 0xFFFFFF);
		// 0x123456 has three different channel values, so a reader that swapped or dropped a
		// channel would change it.
		source.setRGB(1, 1, 0x123456);
		source.setRGB(2, 1, 0x000000);
		assertSamePixels(source, read(source));
	}

	@Test(timeout = 10000)
	public void readsPaletteImage() throws Exception
	{
		BufferedImage source = new BufferedImage(4, 1, BufferedImage.TYPE_BYTE_INDEXED);
		source.setRGB(0, 0, 0xFFFFFFFF);
		source.setRGB(1, 0, 0xFF000000);
		source.setRGB(2, 0, 0xFFFF0000);
		source.setRGB(3, 0, 0xFF0000FF);
		// The expected pixels come from the source's own getRGB, so they reflect the palette
		// entries the indexed image actually stored.
		assertSamePixels(source, read(source));
	}

	@Test(timeout = 10000, expected = InvalidChunkException.class)
	public void corruptChunkLengthIsInvalidChunk() throws Exception
	{
		// After the eight signature bytes, the chunk length reads big-endian as 0x8000000D; its
		// top bit is set, which PNG forbids because lengths may not exceed 2^31-1.
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', (byte) 0x80, 0, 0, 13, 'I', 'H', 'D', 'R' };
		new ChunkReader().read(new ByteArrayInputStream(png));
	}
}
