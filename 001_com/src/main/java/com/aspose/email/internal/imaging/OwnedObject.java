package com.aspose.email.internal.imaging;

import com.aspose.email.internal.gif.GifImage;

/**
 * An image part that knows the image it belongs to.
 */
public interface OwnedObject
{
	GifImage getOwner();

	void setOwner(GifImage owner);
}
