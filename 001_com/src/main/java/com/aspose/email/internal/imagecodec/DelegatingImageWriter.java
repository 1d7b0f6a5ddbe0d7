/*
 * Hands every writing call on to the first Image I/O writer registered for a format name, chosen
 * once at construction. The output goes to both this writer and the target. Before an image
 * reaches the target in write or writeToSequence, it may lose metadata the target can't read.
 * Sequence state lives only in the target, so the usual prepare, write, end order is the target's
 * own.
 */
package com.aspose.email.internal.imagecodec;

import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;

/** An image writer that hands the encoding on to the Java runtime's Image I/O writer of a format. */
public class DelegatingImageWriter extends ImageWriter
{
	private final ImageWriter target;

	protected DelegatingImageWriter(ImageWriterSpi originatingProvider, String formatName)
	{
		super(originatingProvider);
		// Takes the first writer Image I/O lists for the name; if none exists, construction fails
		// with IllegalStateException.
		Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName(formatName);
		if (!writers.hasNext())
		{
			throw new IllegalStateException();
		}
		target = writers.next();
	}

	@Override
	public void setOutput(Object output)
	{
		// Setting the output on the superclass too keeps getOutput on this writer in step with the
		// target.
		super.setOutput(output);
		target.setOutput(output);
	}

	@Override
	public ImageWriteParam getDefaultWriteParam()
	{
		return target.getDefaultWriteParam();
	}

	@Override
	public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
	{
		return target.getDefaultStreamMetadata(param);
	}

	@Override
	public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return target.getDefaultImageMetadata(imageType, param);
	}

	@Override
	public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param)
	{
		return target.convertStreamMetadata(inData, param);
	}

	@Override
	public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return target.convertImageMetadata(inData, imageType, param);
	}

	@Override
	public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException
	{
		// The image passes through convert first, which may set its metadata to null in place.
		target.write(streamMetadata, convert(image), param);
	}

	@Override
	public boolean canWriteSequence()
	{
		return target.canWriteSequence();
	}

	@Override
	public void prepareWriteSequence(IIOMetadata streamMetadata) throws IOException
	{
		// No state is kept here; the target starts and tracks the sequence.
		target.prepareWriteSequence(streamMetadata);
	}

	@Override
	public void writeToSequence(IIOImage image, ImageWriteParam param) throws IOException
	{
		target.writeToSequence(convert(image), param);
	}

	@Override
	public void endWriteSequence() throws IOException
	{
		target.endWriteSequence();
	}

	@Override
	public void dispose()
	{
		target.dispose();
		super.dispose();
	}

	/** Metadata of another format is not carried over (the target writer would reject it). */
	private IIOImage convert(IIOImage image)
	{
		IIOMetadata metadata = image.getMetadata();
		// Metadata is kept if it supports the standard format, or if its native format name is
		// among the target provider's extra image formats; a null list of extra formats counts as
		// empty. Otherwise it is removed from the caller's own IIOImage, not from a copy.
		if (metadata != null && !metadata.isStandardMetadataFormatSupported()
				&& (target.getOriginatingProvider() == null
					|| !java.util.Arrays.asList(target.getOriginatingProvider().getExtraImageMetadataFormatNames() == null ? new String[0]
						: target.getOriginatingProvider().getExtraImageMetadataFormatNames()).contains(metadata.getNativeMetadataFormatName())))
		{
			image.setMetadata(null);
		}
		return image;
	}
}
