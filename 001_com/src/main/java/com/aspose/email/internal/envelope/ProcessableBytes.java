package com.aspose.email.internal.envelope;

/**
 * Content to encrypt, held as bytes.
 */
public class ProcessableBytes
{
	private final byte[] content;

	/**
	 * The array is held as given, and later changes to it show in getContent.
	 */
	public ProcessableBytes(byte[] content)
	{
		this.content = content;
	}

	public byte[] getContent()
	{
		return content;
	}
}
