package com.aspose.email.internal.parsing;

public class ElementNode2 extends BaseList
{
	// GENERATED-MEMBERS



	/** The content (restriction or extension) of this content model. */
	private NodeBase body;

	/** The content, as the subclass keeps it (OptionalNode keeps its own child). */
	public NodeBase getBody()
	{
		// Goes through getChild, so a subclass that overrides getChild changes getBody too.
		return getChild();
	}

	/** The content (restriction or extension) of this content model (as getBody). */
	public NodeBase getChild()
	{
		return body;
	}

	void setBody(NodeBase value)
	{
		body = value;
	}
}
