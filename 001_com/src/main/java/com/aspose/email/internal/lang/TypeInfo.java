package com.aspose.email.internal.lang;

/** A runtime type: the items of a collection are checked against it. */
public class TypeInfo
{
	/**
	 * The element type items are checked against; it is never replaced.
	 */
	private final Class<?> type;

	public TypeInfo(Class<?> type)
	{
		this.type = type;
	}

	public boolean isInstance(Object value)
	{
		// Class.isInstance is false for null, so a null item never passes this check.
		return type.isInstance(value);
	}

	public String getName()
	{
		return type.getName();
	}
}
