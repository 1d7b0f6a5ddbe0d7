package com.aspose.email.internal.raster;

import com.aspose.email.internal.imaging.RawDataSettings;
import com.aspose.email.internal.imaging3.Rectangle;

/** Loads an image's pixels on demand: as 32-bit ARGB, or as raw data in the image's own layout where that is available. */
public interface PixelDataLoader
{
	/**
	 * Whether loadRawData can be used in place of loadPixels.
	 */
	boolean isRawDataAvailable();

	RawDataSettings getRawDataSettings();

	void loadPixels(Rectangle area, PixelLoader loader);

	void loadRawData(Rectangle area, RawDataSettings settings, RawDataLoader loader);
}
