package com.aspose.email.internal.parsing;

public class ElementNode2 extends BaseList
{
	// GENERATED-MEMBERS



	/** The content (restriction or extension) of this content model. */
	private NodeBase body;

	public NodeBase getBody()
	{
		return body;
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
