package com.aspose.email.internal.arrays;

/**
 * A property set identifier (a GUID), given as text or as the GUID itself.
 */
public class StringBytes
{
	private final Guid guid;

	public StringBytes(String text)
	{
		this.guid = new Guid(text);
	}

	public StringBytes(Guid guid)
	{
		this.guid = guid;
	}

	public StringBytes getName()
	{
		// Returns this object itself, not a copy.
		return this;
	}


	public byte[] toBytes()
	{
		return guid.toBytes();
	}
}
