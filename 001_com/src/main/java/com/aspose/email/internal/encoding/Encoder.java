package com.aspose.email.internal.encoding;

/**
 * Turns characters into bytes, keeping what a call leaves incomplete for the next call.
 * Its implementations name the byte count getByteCount or getBytes (four arguments); each overrides one.
 */
public abstract class Encoder
{
	protected Encoder()
	{
	}

	/**
	 * getByteCount and the four-argument getBytes call each other, so a subclass must override one
	 * or the call never returns.
	 */
	public int getByteCount(char[] chars, int index, int count, boolean flush)
	{
		return getBytes(chars, index, count, flush);
	}

	public int getBytes(char[] chars, int index, int count, boolean flush)
	{
		return getByteCount(chars, index, count, flush);
	}

	/** Encodes into bytes; implementations override this or encode(...) with the same six arguments. */
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		return encode(chars, charIndex, charCount, bytes, byteIndex, flush);
	}

	public int encode(char[] chars, int index, int count, boolean flush)
	{
		return getByteCount(chars, index, count, flush);
	}

	public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		// Reached when a subclass overrides neither six-argument method; the exception carries the
		// class name.
		throw new com.aspose.email.system.exceptions.NotSupportedException(getClass().getName());
	}

	public void reset()
	{
	}
}
