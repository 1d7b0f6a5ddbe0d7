package com.aspose.email.internal.util;

import java.math.BigInteger;

/**
 * An unsigned 64-bit word for digest arithmetic; results are kept to 64 bits by the callers' MASK.
 */
public final class Word64
{
	/** All 64 bits set. */
	public static final Word64 MASK = new Word64(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE));

	private final BigInteger value;

	/** A word from its decimal text. */
	public Word64(String text)
	{
		// Throws NumberFormatException when the text is not a decimal integer.
		this(new BigInteger(text));
	}

	private Word64(BigInteger value)
	{
		this.value = value;
	}

	public static Word64 add(Word64 a, Word64 b)
	{
		// Nothing wraps here: MASK plus 1 gives 2^64, and it stays at 2^64 until the caller ANDs
		// it with MASK.
		return new Word64(a.value.add(b.value));
	}

	public static Word64 increment(Word64 a)
	{
		return new Word64(a.value.add(BigInteger.ONE));
	}

	public static Word64 and(Word64 a, Word64 b)
	{
		return new Word64(a.value.and(b.value));
	}

	public static Word64 or(Word64 a, Word64 b)
	{
		return new Word64(a.value.or(b.value));
	}

	public static Word64 xor(Word64 a, Word64 b)
	{
		return new Word64(a.value.xor(b.value));
	}

	public static Word64 shiftLeft(Word64 a, int bits)
	{
		// Bits shifted past bit 63 are kept until the result is ANDed with MASK.
		return new Word64(a.value.shiftLeft(bits));
	}

	public static Word64 shiftRight(Word64 a, int bits)
	{
		return new Word64(a.value.shiftRight(bits));
	}

	public static boolean isAtLeast(Word64 a, Word64 b)
	{
		return a.value.compareTo(b.value) >= 0;
	}

	/** The low 8 bits. */
	public byte byteValue()
	{
		// The result is a signed Java byte, so a low byte of 255 comes back as -1.
		return value.byteValue();
	}

	@Override
	public String toString()
	{
		return value.toString();
	}
}
