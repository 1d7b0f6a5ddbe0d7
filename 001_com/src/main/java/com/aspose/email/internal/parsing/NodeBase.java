package com.aspose.email.internal.parsing;

public class NodeBase
{
	// GENERATED-MEMBERS
	public Object attendees;

	public void setParent(com.aspose.email.internal.parsing.OptionalNode a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R layout(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

}
