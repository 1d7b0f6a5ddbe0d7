package com.aspose.email.internal.parsing;

public class TokenExpression extends Expression
{
	// GENERATED-MEMBERS
	public TokenExpression(com.aspose.email.internal.parsing.GroupNode2 a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
