/*
 * Hands every reading call on to the first Image I/O reader registered for a format name, chosen
 * once at construction. Input is given to both this reader and the target, so this object and the
 * target stay in step. Counts, sizes, types, metadata and decoded images all come from the target
 * unchanged.
 */
package com.aspose.email.internal.imagecodec;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;

/** An image reader that hands the decoding on to the Java runtime's Image I/O reader of a format. */
public class DelegatingImageReader extends ImageReader
{
	private final ImageReader target;

	protected DelegatingImageReader(ImageReaderSpi originatingProvider, String formatName)
	{
		super(originatingProvider);
		// Takes the first reader Image I/O lists for the name; if none is registered, construction
		// fails with IllegalStateException.
		Iterator<ImageReader> readers = ImageIO.getImageReadersByFormatName(formatName);
		if (!readers.hasNext())
		{
			throw new IllegalStateException();
		}
		target = readers.next();
	}

	@Override
	public void setInput(Object input, boolean seekForwardOnly, boolean ignoreMetadata)
	{
		// The superclass call keeps this reader's own input fields in step with the target's.
		super.setInput(input, seekForwardOnly, ignoreMetadata);
		target.setInput(input, seekForwardOnly, ignoreMetadata);
	}

	@Override
	public int getNumImages(boolean allowSearch) throws IOException
	{
		return target.getNumImages(allowSearch);
	}

	@Override
	public int getWidth(int imageIndex) throws IOException
	{
		return target.getWidth(imageIndex);
	}

	@Override
	public int getHeight(int imageIndex) throws IOException
	{
		return target.getHeight(imageIndex);
	}

	@Override
	public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException
	{
		return target.getImageTypes(imageIndex);
	}

	@Override
	public IIOMetadata getStreamMetadata() throws IOException
	{
		return target.getStreamMetadata();
	}

	@Override
	public IIOMetadata getImageMetadata(int imageIndex) throws IOException
	{
		return target.getImageMetadata(imageIndex);
	}

	@Override
	public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException
	{
		return target.read(imageIndex, param);
	}

	@Override
	public void dispose()
	{
		// Releases the target's resources first, then this reader's own.
		target.dispose();
		super.dispose();
	}
}
