package com.aspose.email.internal.imaging;

/** The outcome of reading a block: bytes read, whether it went well, and the error if not. */
public class ReadResult
{
	public int length;
	public boolean success;
	public String error;

	public ReadResult(int length, boolean success, String error)
	{
		this.length = length;
		this.success = success;
		this.error = error;
	}

	/**
	 * Returns this object itself, not a copy, so changes made through it show here.
	 */
	public ReadResult getResult()
	{
		return this;
	}
}
