package com.aspose.email.internal.parsing;

public class Lookup extends NodeBase
{
	// GENERATED-MEMBERS

	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}

	/** The content particle of this derivation, or null. */
	private BaseProperty baseProperty;

	public BaseProperty getBaseProperty()
	{
		return baseProperty;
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
