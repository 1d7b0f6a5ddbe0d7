package com.aspose.email.internal.parsing;

/** Base of the schema facets (length, pattern, enumeration, bounds ...): each tells its kind as a flag. */
public class Kind extends BaseList
{
	/** The facet's kind flag (1 length, 2 min length, 4 max length, 8 pattern, ...); 0 for none. */
	int getKindFlag()
	{
		return 0;
	}
}
