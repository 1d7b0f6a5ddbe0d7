package com.aspose.email.internal.imaging;

import com.aspose.email.internal.buffers.RasterSettings;
import com.aspose.email.internal.buffers.Rectangle2;

/**
 * Where a raster codec's pixels come from: the 32-bit ARGB pixels of a region, or its raw data in the layout the
 * settings give (whether raw data can be had at all is told by {@link #isAvailable()}).
 */
public interface RasterPipeline
{
	RasterSettings createSettings();

	boolean isAvailable();

	void loadRegion(Rectangle2 region, PixelOperation operation);

	/**
	 * Use this only when isAvailable() is true; otherwise take the ARGB pixels through loadRegion.
	 */
	void encodePixels(Rectangle2 region, RasterSettings settings, EncodedOutput output);
}
