package com.aspose.email.internal.parsing;

public class AlternationNode extends BaseProperty
{
	// GENERATED-MEMBERS

	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}

}
