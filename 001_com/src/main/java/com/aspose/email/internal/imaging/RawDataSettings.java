package com.aspose.email.internal.imaging;

/** The layout of an image's raw data: bits per pixel and bytes per line. */
public class RawDataSettings
{
	/**
	 * The bit depth per pixel. Nothing here checks it against lineSize.
	 */
	private int bitsPerPixel;
	private int lineSize;

	public int getBitsPerPixel()
	{
		return bitsPerPixel;
	}

	public void setBitsPerPixel(int value)
	{
		bitsPerPixel = value;
	}

	public int getLineSize()
	{
		return lineSize;
	}

	public void setLineSize(int value)
	{
		lineSize = value;
	}
}
