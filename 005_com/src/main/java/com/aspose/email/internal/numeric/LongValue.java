package com.aspose.email.internal.numeric;

/**
 * A 64-bit handle value, seen as its high and low 32-bit halves.
 */
public final class LongValue
{
	public static final LongValue EMPTY = new LongValue(0L);

	private final long value;

	private LongValue(long value)
	{
		this.value = value;
	}

	public static LongValue fromLong(long value)
	{
		// Zero always maps to the shared EMPTY instance while other values get a new object, so
		// compare with equals, not ==.
		return value == 0L ? EMPTY : new LongValue(value);
	}

	/** The high 32 bits. */
	public int high()
	{
		// The unsigned shift gives, for -1L, a high of -1 and a low of 4294967295.
		return (int) (value >>> 32);
	}

	/** The low 32 bits, unsigned. */
	public long low()
	{
		return value & 0xFFFFFFFFL;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof LongValue && ((LongValue) obj).value == value;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(value);
	}
}
