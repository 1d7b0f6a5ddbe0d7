/*
 * Each call returns whatever Guid.newGuid yields, and the class cannot be instantiated.
 */
package com.aspose.email.internal.arrays;

/**
 * New unique identifiers.
 */
public final class Identifier
{
	private Identifier()
	{
	}

	public static Guid generate()
	{
		return Guid.newGuid();
	}
}
