package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.ResolutionInfo;
import com.aspose.email.internal.raster.ColorPalette;

/** The options an image is written with that every format shares: its colour palette and its resolution. */
public class ImageOptionsBase
{
	private ColorPalette palette;
	private ResolutionInfo resolutionSettings;

	/**
	 * Null until set; neither field has a default, and the setters store the object itself, not a
	 * copy.
	 */
	public ColorPalette getPalette()
	{
		return palette;
	}

	public void setPalette(ColorPalette value)
	{
		palette = value;
	}

	public ResolutionInfo getResolutionSettings()
	{
		return resolutionSettings;
	}

	public void setResolutionSettings(ResolutionInfo value)
	{
		resolutionSettings = value;
	}
}
