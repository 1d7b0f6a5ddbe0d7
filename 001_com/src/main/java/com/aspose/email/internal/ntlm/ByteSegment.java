package com.aspose.email.internal.ntlm;

/**
 * A range of a byte array (a field of an NTLM message), read without copying.
 */
class ByteSegment
{
	private final byte[] bytes;
	private final int offset;
	private final int length;

	/**
	 * The array is referenced, not copied, so later writes to it show through. writeTo throws
	 * IndexOutOfBoundsException if the range overruns either array.
	 */
	ByteSegment(byte[] bytes, int offset, int length)
	{
		this.bytes = bytes;
		this.offset = offset;
		this.length = length;
	}

	ByteSegment(byte[] bytes)
	{
		this(bytes, 0, bytes.length);
	}

	int offset()
	{
		return offset;
	}

	int length()
	{
		return length;
	}

	/** Copies the range into target at position; returns the number of bytes written. */
	int writeTo(byte[] target, int position)
	{
		System.arraycopy(bytes, offset, target, position, length);
		return length;
	}

	byte[] toArray()
	{
		byte[] result = new byte[length];
		writeTo(result, 0);
		return result;
	}
}
