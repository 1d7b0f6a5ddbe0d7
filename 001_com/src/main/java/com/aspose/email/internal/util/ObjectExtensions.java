package com.aspose.email.internal.util;

public class ObjectExtensions
{
	// GENERATED-MEMBERS
	/** The text form of a schema object for a message (its class and id when it has one). */
	public static String toText(com.aspose.email.internal.parsing.BaseList item)
	{
		if (item == null)
		{
			return "";
		}
		String name = item.getClass().getSimpleName();
		// A null id gives the bare simple name; otherwise the id follows in single quotes.
		return item.getId() == null ? name : name + " '" + item.getId() + "'";
	}

}
