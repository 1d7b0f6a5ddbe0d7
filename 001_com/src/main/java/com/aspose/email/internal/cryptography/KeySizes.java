package com.aspose.email.internal.cryptography;

/** A range of legal key sizes: minimum, maximum and step, in bits. */
public class KeySizes
{
	private final int minSize;
	private final int maxSize;
	/**
	 * Step between legal sizes; 0 means only minSize is legal.
	 */
	private final int skipSize;

	public KeySizes(int minSize, int maxSize, int skipSize)
	{
		this.minSize = minSize;
		this.maxSize = maxSize;
		this.skipSize = skipSize;
	}

	public int getMinSize() { return minSize; }

	public int getMaxSize() { return maxSize; }

	public int getSkipSize() { return skipSize; }

	public boolean isLegal(int size)
	{
		// With min 384, max 16384 and step 8, 392 is legal and 390 is not (6 left over); nothing
		// outside min..max ever is.
		return size >= minSize && size <= maxSize && (skipSize == 0 ? size == minSize : (size - minSize) % skipSize == 0);
	}

	/** Whether the size is legal in one of the ranges. */
	public static boolean isLegalSize(KeySizes[] ranges, int size)
	{
		// An empty array gives false; a null array throws NullPointerException.
		for (KeySizes range : ranges)
		{
			if (range.isLegal(size))
				return true;
		}
		return false;
	}
}
