/*
 * Creates fresh identifiers by delegating each request to Guid.newGuid.
 */
package com.aspose.email.internal.arrays;

/**
 * New unique identifiers.
 */
public final class UniqueIdGenerator
{
	private UniqueIdGenerator()
	{
	}

	public static Guid newId()
	{
		return Guid.newGuid();
	}
}
