package com.aspose.email.internal.imagecodec;

import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Node;

/** Reads an image file's resolution (dots per inch) from its standard Image I/O metadata; the stream position is kept. */
final class ResolutionReader
{
	private ResolutionReader()
	{
	}

	/** Horizontal and vertical dots per inch, or an empty array where the file states none. */
	static float[] readResolution(ImageInputStream input)
	{
		if (input == null)
		{
			return new float[0];
		}
		try
		{
			// Saved so the caller's position is restored on every path.
			long position = input.getStreamPosition();
			try
			{
				// Readers probe the stream from its start.
				input.seek(0);
				Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
				if (!readers.hasNext())
				{
					return new float[0];
				}
				ImageReader reader = readers.next();
				try
				{
					// Seeks forward only, and metadata is not ignored so it can be read.
					reader.setInput(input, true, false);
					IIOMetadata metadata = reader.getImageMetadata(0);
					if (metadata == null || !metadata.isStandardMetadataFormatSupported())
					{
						return new float[0];
					}
					Node root = metadata.getAsTree(IIOMetadataFormatImpl.standardMetadataFormatName);
					float x = pixelSize(root, "HorizontalPixelSize");
					float y = pixelSize(root, "VerticalPixelSize");
					if (x <= 0 || y <= 0)
					{
						return new float[0];
					}
					// Pixel size is in millimetres, 25.4 to an inch: 0.2646 mm gives about 96 dpi.
					return new float[] { 25.4f / x, 25.4f / y };
				}
				finally
				{
					reader.dispose();
				}
			}
			finally
			{
				input.seek(position);
			}
		}
		catch (IOException | RuntimeException e)
		{
			// Any read or parse failure, including a malformed number, gives no resolution.
			return new float[0];
		}
	}

	// millimetres per pixel from the standard tree's Dimension node
	private static float pixelSize(Node root, String name)
	{
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if ("Dimension".equals(n.getNodeName()))
			{
				for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
				{
					if (name.equals(c.getNodeName()))
					{
						Node value = c.getAttributes().getNamedItem("value");
						// A missing value attribute counts as no size.
						return value == null ? -1 : Float.parseFloat(value.getNodeValue());
					}
				}
			}
		}
		return -1;
	}
}
