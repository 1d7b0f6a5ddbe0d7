package com.aspose.email.internal.parsing;

/** The complex types a redefinition holds: read as every complex type is (StyleRule). */
public class ComplexTypeItem
{
	/**
	 * Keeps no state of its own; a redefinition's complex types go through StyleRule's parse.
	 */
	static StyleRule read(Reader reader, Context context)
	{
		return StyleRule.parse(reader, context);
	}
}
