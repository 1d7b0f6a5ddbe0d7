package com.aspose.email.internal.arrays;

/**
 * Hands out new unique identifiers (TimeZoneRules names an ad-hoc time zone rule set with one).
 */
public class IdSource
{
	/**
	 * Every call asks Guid.newGuid for a fresh value; nothing is cached.
	 */
	public static Guid nextId()
	{
		return Guid.newGuid();
	}
}
