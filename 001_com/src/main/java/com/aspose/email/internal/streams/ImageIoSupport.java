package com.aspose.email.internal.streams;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.stream.ImageInputStream;

/** Between Image I/O streams and the library's streams. */
public class ImageIoSupport
{
	/** The rest of an image input stream, read into a memory stream. */
	public static Stream toStream(ImageInputStream input) throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] block = new byte[8192];
		int n;
		// Reads from the current position to the end and leaves the input there; a 0 count also
		// ends the loop.
		while ((n = input.read(block)) > 0)
		{
			buffer.write(block, 0, n);
		}
		return new MemoryStream(buffer.toByteArray());
	}

	/** Whether four-channel images (CMYK/YCCK JPEGs) are handed out as four-channel rasters: not here, they are decoded to RGB. */
	public static boolean isFourChannelRasterEnabled()
	{
		return false;
	}
}
