package com.aspose.email.internal.parsing;

public class EmptyExpression extends Expression
{
	// GENERATED-MEMBERS
	public EmptyExpression(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
