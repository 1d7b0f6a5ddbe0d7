package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.crypto3.Keyword;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

/** An image opened from a stream, written out again in another format (hands on to AbstractImage). */
public class ImageCodec implements IDisposable
{
	private final AbstractImage image;

	/**
	 * The constructor is private, so instances come only from open.
	 */
	private ImageCodec(AbstractImage image)
	{
		this.image = image;
	}

	public static ImageCodec open(Stream stream)
	{
		// The image is opened at once, so a stream that cannot be read fails here, before any
		// write.
		return new ImageCodec(AbstractImage.open(stream));
	}

	public void write(Stream stream, Keyword format)
	{
		image.write(stream, format);
	}

	@Override
	public void dispose()
	{
		// Disposing releases the wrapped image, which is the only thing the codec holds.
		image.dispose();
	}
}
