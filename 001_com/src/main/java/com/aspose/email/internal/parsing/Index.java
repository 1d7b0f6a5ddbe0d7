package com.aspose.email.internal.parsing;

public class Index
{
	// GENERATED-MEMBERS
	public Index(com.aspose.email.internal.parsing.BodyPart a0)
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.parsing.IndexEntry a0)
	{
		throw new UnsupportedOperationException();
	}

}
