package com.aspose.email.internal.parsing;

public class ChainExpression extends Expression
{
	// GENERATED-MEMBERS
	public ChainExpression(Object a0, com.aspose.email.internal.parsing.Expression a1, com.aspose.email.internal.parsing.Expression a2)
	{
		throw new UnsupportedOperationException();
	}

}
