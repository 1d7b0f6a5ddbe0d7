package com.aspose.email.internal.codecs;

import com.aspose.email.internal.buffers.PixelPoint;
import com.aspose.email.internal.buffers.Rectangle2;

/** Takes raw (packed, not yet ARGB) pixel bytes of a region, with the start and end point of the part they fill. */
public interface RawPixelConsumer
{
	void accept(Rectangle2 region, byte[] data, PixelPoint start, PixelPoint end);
}
