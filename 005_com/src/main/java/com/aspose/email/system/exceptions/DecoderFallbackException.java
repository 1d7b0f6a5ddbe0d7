package com.aspose.email.system.exceptions;

/** 
 Occurs for unknown bytes that cannot be decoded.

*/
public final class DecoderFallbackException extends ArgumentException
{
	/** 
	 Unknown bytes associated with exception
	*/
	private byte[] bytesUnknown;
	/** 
	 Index of the unknown bytes
	*/
	private int index = -1;

	public DecoderFallbackException()
	{
		this(XmlSchemaInferenceException.MissingMethodException.Decrypt(""));
	}

	public DecoderFallbackException(String message)
	{
		super(message);
	}

	public DecoderFallbackException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	public DecoderFallbackException(String message, byte[] bytesUnknown, int index)
	{
		super(message);
		this.bytesUnknown = bytesUnknown;
		this.index = index;
	}

	public byte[] getBytesUnknown()
	{
		return bytesUnknown;
	}

	/** 
	 Index of unknown bytes
	 
	*/
	public int getIndex()
	{
		return index;
	}
}
