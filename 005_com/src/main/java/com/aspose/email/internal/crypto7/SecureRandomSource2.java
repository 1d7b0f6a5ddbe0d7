package com.aspose.email.internal.crypto7;

/**
 * The single-DES algorithm whose stages a Triple-DES transform chains: 64-bit blocks and 64-bit keys.
 */
public class SecureRandomSource2
{
	/**
	 * Each call returns a new instance; nothing is cached.
	 */
	public static SecureRandomSource2 create()
	{
		return new SecureRandomSource2();
	}
}
