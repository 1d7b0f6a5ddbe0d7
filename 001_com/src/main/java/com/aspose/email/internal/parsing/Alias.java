package com.aspose.email.internal.parsing;

public class Alias extends ElementNode2
{
	// GENERATED-MEMBERS


	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}

}
