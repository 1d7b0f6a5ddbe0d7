package com.aspose.email.internal.core;

/** GUID helpers over the library's GUID value (arrays.Guid). */
public class Guid
{
	/**
	 * The same object as arrays.Guid.EMPTY, so a reference comparison against either constant
	 * agrees.
	 */
	public static final com.aspose.email.internal.arrays.Guid EMPTY = com.aspose.email.internal.arrays.Guid.EMPTY;

	public static com.aspose.email.internal.arrays.Guid newGuid()
	{
		return com.aspose.email.internal.arrays.Guid.newGuid();
	}

	/** A copy (this holder carries no value of its own). */
	public Guid copy()
	{
		// Returns this instance, since there are no fields to duplicate.
		return this;
	}

	public static boolean notEquals(com.aspose.email.internal.arrays.Guid a, com.aspose.email.internal.arrays.Guid b)
	{
		return com.aspose.email.internal.arrays.Guid.notEqualsGuid(a, b);
	}
}
