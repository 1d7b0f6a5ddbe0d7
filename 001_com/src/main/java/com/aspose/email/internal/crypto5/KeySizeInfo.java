package com.aspose.email.internal.crypto5;

/** A range of legal key or block sizes in bits (the .NET KeySizes): minimum, maximum and step. */
public class KeySizeInfo
{
	private final int minSize;

	private final int maxSize;

	private final int skipSize;

	public KeySizeInfo(int minSize, int maxSize, int skipSize)
	{
		this.minSize = minSize;
		this.maxSize = maxSize;
		this.skipSize = skipSize;
	}

	public int getMinSize()
	{
		return minSize;
	}

	public int getMaxSize()
	{
		return maxSize;
	}

	public int getSkipSize()
	{
		return skipSize;
	}

	/** Whether a size lies in the range on a step. */
	public boolean isLegal(int size)
	{
		if (size < minSize || size > maxSize)
		{
			return false;
		}
		// A zero step allows only the two ends. 128 to 256 in steps of 64 allows 128, 192 and 256,
		// not 160.
		return skipSize == 0 ? size == minSize || size == maxSize : (size - minSize) % skipSize == 0;
	}
}
