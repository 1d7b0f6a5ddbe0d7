package com.aspose.email.internal.imaging;

/** What a decoder does on bad data: 0 throws, 1 fills to the end of the strip, 2 fills to the next row; the fill value. */
public class ErrorPolicy
{
	private final int mode;
	private final int fillValue;

	public ErrorPolicy(int mode, int fillValue)
	{
		// The mode is stored as given, with no range check.
		this.mode = mode;
		this.fillValue = fillValue;
	}

	public int getMode()
	{
		return mode;
	}

	public int getFillValue()
	{
		return fillValue;
	}
}
