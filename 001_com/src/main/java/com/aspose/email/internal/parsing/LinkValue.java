package com.aspose.email.internal.parsing;

public class LinkValue extends NodeBase
{
	// GENERATED-MEMBERS
	/** The base type given inline (a simple type), or null. */
	private FieldInfo baseType;

	public FieldInfo getBaseType()
	{
		return baseType;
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
