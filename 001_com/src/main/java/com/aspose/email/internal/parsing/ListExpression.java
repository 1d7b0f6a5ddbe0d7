package com.aspose.email.internal.parsing;

public class ListExpression
{
	// GENERATED-MEMBERS
	public ListExpression(com.aspose.email.internal.parsing.AssertionNode a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
