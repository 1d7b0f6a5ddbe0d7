/*
 * Tests the JPEG writer by decoding its output with the JDK's ImageIO. Tests the JPEG reader by
 * feeding it a file that ImageIO wrote. Both compare the size and sampled colours against loose
 * thresholds.
 */
package com.aspose.email.internal.imageio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;

/** The library's JPEG reader and writer keep an image's size and (within JPEG's loss) its colours. */
public class RasterImageReaderTest
{
	@Test(timeout = 10000)
	public void writesJpegImage() throws Exception
	{
		BufferedImage source = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = source.createGraphics();
		g.setColor(Color.GREEN);
		g.fillRect(0, 0, 8, 8);
		g.dispose();
		com.aspose.email.system.io.MemoryStream output = new com.aspose.email.system.io.MemoryStream();
		RasterImageWriter writer = new RasterImageWriter(null);
		writer.setOutput(output);
		// No stream metadata and no write parameters are passed; the encoded bytes land in the
		// MemoryStream set as output.
		writer.write(null, new javax.imageio.IIOImage(source, null, null), null);

		BufferedImage image = ImageIO.read(new ByteArrayInputStream(output.toArray()));
		assertEquals(8, image.getWidth());
		Color pixel = new Color(image.getRGB(4, 4));
		// Pure green is 0,255,0; the 200 and 60 margins allow for JPEG's loss while still telling
		// green from other colours.
		assertTrue("green: " + pixel, pixel.getGreen() > 200 && pixel.getRed() < 60 && pixel.getBlue() < 60);
	}

	@Test(timeout = 10000)
	public void readsJpegImage() throws Exception
	{
		BufferedImage source = new BufferedImage(16, 8, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = source.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 8, 8);
		g.setColor(Color.BLUE);
		g.fillRect(8, 0, 8, 8);
		g.dispose();
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// The input comes from ImageIO's own JPEG writer, so only the library's reader is under
		// test here.
		ImageIO.write(source, "jpeg", jpeg);

		RasterImageReader reader = new RasterImageReader(null);
		try (ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(jpeg.toByteArray())))
		{
			reader.setInput(input);
			BufferedImage image = reader.read(0, null);
			assertEquals(16, image.getWidth());
			assertEquals(8, image.getHeight());
			// The samples lie well inside each 8-pixel half, away from the colour edge at x = 8,
			// where compression can mix the two colours.
			Color left = new Color(image.getRGB(3, 4));
			Color right = new Color(image.getRGB(12, 4));
			assertTrue("left is red: " + left, left.getRed() > 200 && left.getBlue() < 60);
			assertTrue("right is blue: " + right, right.getBlue() > 200 && right.getRed() < 60);
		}
	}
}
