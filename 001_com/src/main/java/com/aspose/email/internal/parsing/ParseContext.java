package com.aspose.email.internal.parsing;

/** The name table of a parse: hands out one shared instance of each name string added to it. */
public class ParseContext
{
	private final java.util.Map<String, String> names = new java.util.HashMap<String, String>();

	/** Adds the name (once) and returns the shared instance of it. */
	public String add(String name)
	{
		if (name == null)
		{
			// null passes through and is not stored.
			return null;
		}
		// The first string added wins, so later equal strings come back as that same object.
		String existing = names.get(name);
		if (existing == null)
		{
			names.put(name, name);
			existing = name;
		}
		return existing;
	}
}
