package com.aspose.email.internal.ews;

/**
 * Names of schema enumeration values as they stand in the service's XML.
 */
public class EnumNames
{
	/** The XML name of a schema enum constant (its value()), else its constant name; null stays null. */
	public static String getName(Enum<?> value)
	{
		if (value == null)
		{
			return null;
		}
		try
		{
			// Only a public no-argument value() is found. A non-String result falls back to
			// name().
			Object name = value.getClass().getMethod("value").invoke(value);
			if (name instanceof String)
			{
				return (String) name;
			}
		}
		catch (ReflectiveOperationException e)
		{
			// not a schema enum with an XML name: the constant's name is it
		}
		return value.name();
	}
}
