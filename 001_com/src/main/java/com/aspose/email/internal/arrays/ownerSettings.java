package com.aspose.email.internal.arrays;

/**
 * A native handle value (WaitHandle.InvalidHandle is the one of value -1).
 */
public class ownerSettings
{
	private final long value;

	/**
	 * The value is stored as given, with no check.
	 */
	public ownerSettings(long value)
	{
		this.value = value;
	}

	public long getValue()
	{
		return value;
	}
}
