/*
 * Keeps its own copy of GUID bytes: the constructor and toBytes each clone the array, so changes
 * made outside never reach the held bytes.
 */
package com.aspose.email.internal.arrays;

/**
 * The sixteen bytes of a GUID.
 */
public class GuidBytes implements DeepCloneable
{
	public static final GuidBytes empty = new GuidBytes(new byte[16]);

	private final byte[] bytes;

	public GuidBytes(byte[] bytes)
	{
		this.bytes = bytes.clone();
	}

	public byte[] toBytes()
	{
		return bytes.clone();
	}

	public Object deepClone()
	{
		return new GuidBytes(bytes);
	}
}
