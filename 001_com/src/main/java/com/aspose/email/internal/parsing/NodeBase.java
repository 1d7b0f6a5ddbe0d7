package com.aspose.email.internal.parsing;

public class NodeBase extends BaseList
{
	// GENERATED-MEMBERS
	public Object attendees;

	public void setParent(com.aspose.email.internal.parsing.OptionalNode a0)
	{
		throw new UnsupportedOperationException();
	}


}
