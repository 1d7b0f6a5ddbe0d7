package com.aspose.email.internal.parsing;

public class DocumentExpression
{
	// GENERATED-MEMBERS
	public DocumentExpression(com.aspose.email.internal.parsing.AlternationNode a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
