package com.aspose.email.internal.parsing;

public class PageLink
{
	// GENERATED-MEMBERS
	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

}
