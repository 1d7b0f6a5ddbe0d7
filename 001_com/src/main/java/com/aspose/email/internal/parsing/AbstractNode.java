package com.aspose.email.internal.parsing;

/** Base of the parsed text nodes: knows the parser it belongs to. */
public class AbstractNode
{
	private ParseNode owner;

	/**
	 * The owner stays null until this is called.
	 */
	void initialize(ParseNode owner)
	{
		this.owner = owner;
	}

	ParseNode getOwner()
	{
		return owner;
	}
}
