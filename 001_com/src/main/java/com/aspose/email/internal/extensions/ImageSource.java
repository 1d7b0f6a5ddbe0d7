package com.aspose.email.internal.extensions;

public class ImageSource
{
	// The frame's decoded 32-bit ARGB pixels and the area they cover (only decoded pixels are kept, no raw data).
	private int[] argbPixels;
	/**
	 * Null until saveArgb32Pixels runs; it is set together with argbPixels.
	 */
	private java.awt.Rectangle pixelBounds;

	public boolean isRawDataAvailable()
	{
		return false;
	}

	public com.aspose.email.internal.imaging.RawDataSettings getRawDataSettings()
	{
		return null;
	}

	/** Hands the ARGB pixels of an area to the loader (transparent where none were stored). */
	public void loadPixels(java.awt.Rectangle area, com.aspose.email.internal.raster.PixelLoader loader)
	{
		// Starts all zero, so any pixel outside the stored bounds stays transparent black.
		int[] result = new int[area.width * area.height];
		if (argbPixels != null)
		{
			for (int y = 0; y < area.height; y++)
			{
				for (int x = 0; x < area.width; x++)
				{
					// These convert to stored coordinates. With bounds at (10,10) 4x4 and an area
					// at (8,8) 4x4, only the area's lower-right 2x2 is filled.
					int sx = area.x + x - pixelBounds.x;
					int sy = area.y + y - pixelBounds.y;
					if (sx >= 0 && sy >= 0 && sx < pixelBounds.width && sy < pixelBounds.height)
					{
						// Both arrays are row-major, with the row width of their own rectangle.
						result[y * area.width + x] = argbPixels[sy * pixelBounds.width + sx];
					}
				}
			}
		}
		loader.process(area, result);
	}

	public void loadRawData(java.awt.Rectangle area, com.aspose.email.internal.imaging.RawDataSettings settings,
			com.aspose.email.internal.raster.RawDataLoader loader)
	{
		throw new com.aspose.email.system.exceptions.NotSupportedException();
	}

	/** Keeps the ARGB pixels of an area. */
	public void saveArgb32Pixels(java.awt.Rectangle area, int[] pixels)
	{
		// Copies both pixels and area, so later changes by the caller don't reach the frame. Each
		// call replaces everything stored before.
		argbPixels = pixels.clone();
		pixelBounds = new java.awt.Rectangle(area);
	}
	// Whether the image is read as raw data (the frame keeps the flag; its pixels are always ARGB).
	private boolean useRawData;

	/**
	 * The flag is only stored; pixel loading ignores it.
	 */
	public boolean getUseRawData()
	{
		return useRawData;
	}

	public void setUseRawData(boolean value)
	{
		useRawData = value;
	}

	/** The pixels kept are 32-bit ARGB. */
	public int getBitsPerPixel()
	{
		return 32;
	}
}
