package com.aspose.email.internal.parsing;

public class LinkValue extends NodeBase
{
	// GENERATED-MEMBERS
	public boolean getBaseType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getContent()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getChildren()
	{
		throw new UnsupportedOperationException();
	}

}
