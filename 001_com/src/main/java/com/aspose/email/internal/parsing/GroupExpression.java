package com.aspose.email.internal.parsing;

public class GroupExpression extends Expression
{
	// GENERATED-MEMBERS
	public GroupExpression(com.aspose.email.internal.parsing.GroupNode a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
