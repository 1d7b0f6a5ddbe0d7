package com.aspose.email.internal.arrays;

/**
 * Hash codes of strings and their order.
 */
public final class StringHash
{
	private StringHash()
	{
	}

	public static int hash(String value)
	{
		// Null hashes to 0 instead of throwing.
		return value == null ? 0 : value.hashCode();
	}

	public static int compare(int a, int b)
	{
		return Integer.compare(a, b);
	}
}
