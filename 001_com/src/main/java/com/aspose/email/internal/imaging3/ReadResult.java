package com.aspose.email.internal.imaging3;

/** The outcome of reading one chunk: status (0 = read), the error otherwise, and the chunk's bytes. */
public class ReadResult
{
	public int status;

	public Object error;

	public byte[] data;

	public int length;
}
