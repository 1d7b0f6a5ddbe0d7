package com.aspose.email.internal.crypto2;

/**
 * A tagged element of a colour profile, read from its signature onwards.
 */
public abstract class TagItem
{
	/**
	 * Zero until read sets it from the first four bytes.
	 */
	protected int signature;

	public abstract void read(ByteReader r);

	public int getSignature()
	{
		return signature;
	}
}
