package com.aspose.email.internal.cmsdata;

/**
 * Content to sign, held as bytes.
 */
public class ProcessableByteArray
{
	private final byte[] content;

	public ProcessableByteArray(byte[] content)
	{
		// Keeps the array itself, not a copy; getContent hands the same array back as an Object
		// for callers to cast.
		this.content = content;
	}

	public Object getContent()
	{
		return content;
	}
}
