package com.aspose.email.internal.types;

public class TypeExtensions
{
	/** The text of a value: a schema enum constant's XML name, else its toString(); null stays null. */
	public static <T> String toString(T value)
	{
		if (value == null)
		{
			return null;
		}
		if (value instanceof Enum)
		{
			return com.aspose.email.internal.ews.EnumNames.getName((Enum<?>) value);
		}
		return value.toString();
	}

	/** The value as the given type (null stays null; another type throws ClassCastException). */
	public static <T> T cast(Object value, Class<T> type)
	{
		// Class.cast throws ClassCastException and does no numeric conversion. A primitive class
		// rejects every non-null value.
		return value == null ? null : type.cast(value);
	}
}
