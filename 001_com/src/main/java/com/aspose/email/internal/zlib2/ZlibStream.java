package com.aspose.email.internal.zlib2;

/**
 * The state a zlib inflater works on (zlib's z_stream): the input buffer and position, the bytes left,
 * the running totals, the Adler-32 checksum and the last error message.
 */
public class ZlibStream
{
	/**
	 * availIn unread bytes start at nextInIndex; the totals run on across calls.
	 */
	public byte[] nextIn;
	public int nextInIndex;
	public int availIn;
	public long totalIn;

	public byte[] nextOut;
	public int nextOutIndex;
	public int availOut;
	public long totalOut;

	public String message;
	public long adler;
}
