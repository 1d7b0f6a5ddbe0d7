package com.aspose.email.internal.options;

import com.aspose.email.internal.colormanagement.ColorProfile;

/** Options of a JPEG image: colour type (0 gray, 1 YCbCr, 2 CMYK, 3 YCCK, 4 RGB), its colour profiles and the quality (frame value). */
public class ImageOptions
{
	/**
	 * Starts at 4, RGB in the list above.
	 */
	private int colorType = 4;
	private ColorProfile cmykProfile;
	private ColorProfile rgbProfile;
	private int frameValue;

	public int getColorType()
	{
		return colorType;
	}

	public void setColorType(int value)
	{
		colorType = value;
	}

	public ColorProfile getCmykProfile()
	{
		return cmykProfile;
	}

	public void setCmykProfile(ColorProfile value)
	{
		cmykProfile = value;
	}

	public ColorProfile getRgbProfile()
	{
		return rgbProfile;
	}

	public void setRgbProfile(ColorProfile value)
	{
		rgbProfile = value;
	}

	/** The encoding quality, 1 to 100; 0 for the encoder's default. */
	public int getFrameValue()
	{
		return frameValue;
	}

	public void setFrameValue(Integer value)
	{
		// Null stores 0, the encoder's default quality.
		frameValue = value == null ? 0 : value;
	}
}
