package com.aspose.email.internal.imaging;

/** The resolution an image file states: horizontal and vertical values and their unit (1 per inch, 2 per centimetre). */
public class ResolutionInfo
{
	private float horizontalResolution;
	private float verticalResolution;
	private int unit;

	public float getHorizontalResolution()
	{
		return horizontalResolution;
	}

	/**
	 * Takes a short, so only whole values from -32768 to 32767 fit, even though the getter returns
	 * a float.
	 */
	public void setHorizontalResolution(short value)
	{
		horizontalResolution = value;
	}

	public float getVerticalResolution()
	{
		return verticalResolution;
	}

	public void setVerticalResolution(short value)
	{
		verticalResolution = value;
	}

	public int getUnit()
	{
		return unit;
	}

	/**
	 * The byte is widened with its sign, so a raw byte of 0x80 or more reads back negative.
	 */
	public void setUnit(byte value)
	{
		unit = value;
	}
}
