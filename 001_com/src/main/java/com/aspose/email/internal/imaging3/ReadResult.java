package com.aspose.email.internal.imaging3;

/** The outcome of reading one chunk: status (0 = read), the error otherwise, and the chunk's bytes. */
public class ReadResult
{
	public int status;

	public Object error;

	public byte[] data;

	public int length;

	/** A copy of this result (value-type semantics). */
	public ReadResult copy()
	{
		ReadResult result = new ReadResult();
		result.status = status;
		result.error = error;
		// The data array is shared with the copy, not cloned, so writing into one changes both.
		result.data = data;
		result.length = length;
		return result;
	}
}
