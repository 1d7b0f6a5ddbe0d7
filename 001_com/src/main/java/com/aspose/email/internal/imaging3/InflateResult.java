package com.aspose.email.internal.imaging3;

/** The outcome of one inflate call: bytes given, whether the compressed stream ended, or the read error. */
public class InflateResult
{
	/**
	 * The fields are public and start as false, null and 0 until whoever fills them sets them.
	 */
	public boolean completed;

	public Object error;

	public int count;
}
