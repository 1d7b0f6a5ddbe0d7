package com.aspose.email.internal.parsing;

public class EmptyExpression
{
	// GENERATED-MEMBERS
	public EmptyExpression(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
