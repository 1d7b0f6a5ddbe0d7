package com.aspose.email.internal.parsing;

public class LiteralExpression extends Expression
{
	// GENERATED-MEMBERS
	public LiteralExpression(com.aspose.email.internal.parsing.EventComponent a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
