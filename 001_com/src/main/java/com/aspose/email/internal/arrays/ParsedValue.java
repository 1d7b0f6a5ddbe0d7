/*
 * Holds the Guid built from text at construction and converts it on demand into bytes, a new
 * StringBytes or a new PropertySetId. Nothing is cached between calls.
 */
package com.aspose.email.internal.arrays;

/**
 * A property set identifier (a GUID) read from its text form.
 */
public class ParsedValue
{
	private final Guid guid;

	public ParsedValue(String text)
	{
		this.guid = new Guid(text);
	}

	public Guid getValue()
	{
		return guid;
	}

	public StringBytes getName()
	{
		return new StringBytes(guid);
	}

	public byte[] toByteArray()
	{
		return guid.toBytes();
	}

	public byte[] getBytes()
	{
		return guid.toBytes();
	}

	public StringBytes copy()
	{
		return new StringBytes(guid);
	}

	public PropertySetId toPropertySetId()
	{
		return new PropertySetId(guid);
	}
}
