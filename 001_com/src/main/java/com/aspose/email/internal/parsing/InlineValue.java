package com.aspose.email.internal.parsing;

public class InlineValue extends NodeBase
{
	// GENERATED-MEMBERS
	public <R> R getChildren()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getContent()
	{
		throw new UnsupportedOperationException();
	}

}
