package com.aspose.email.internal.parsing;

public class NodeBase extends BaseList
{
	// GENERATED-MEMBERS

	public void setParent(com.aspose.email.internal.parsing.OptionalNode a0)
	{
		throw new UnsupportedOperationException();
	}


	/** The qualified name of the base type of this derivation. */
	private Anchor baseName = Anchor.EMPTY;

	Anchor getBaseKind()
	{
		return baseName;
	}
}
