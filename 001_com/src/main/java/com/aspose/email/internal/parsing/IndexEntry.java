package com.aspose.email.internal.parsing;

public class IndexEntry
{
	// GENERATED-MEMBERS
	public IndexEntry(com.aspose.email.internal.parsing.BodyPart a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
