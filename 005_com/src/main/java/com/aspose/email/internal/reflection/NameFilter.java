package com.aspose.email.internal.reflection;

/**
 * Matches member names against the name looked up: any name when it is null; without regard to case
 * when the binding flags hold IgnoreCase (1).
 */
class NameFilter
{
	private final String name;
	private final int flags;

	NameFilter(String name, int flags)
	{
		this.name = name;
		this.flags = flags;
	}

	boolean matches(String memberName)
	{
		if (name == null)
			return true;
		// Flag bit 1 chooses the case-insensitive comparison, and a null member name never
		// matches.
		return (flags & 1) != 0 ? name.equalsIgnoreCase(memberName) : name.equals(memberName);
	}
}
