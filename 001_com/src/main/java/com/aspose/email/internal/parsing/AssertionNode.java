package com.aspose.email.internal.parsing;

public class AssertionNode extends NodeTable
{
	/** The particles of this group, in order. */
	private final ChildList items = new ChildList();

	public ChildList getItems()
	{
		return items;
	}

	public ChildList getChildren()
	{
		return items;
	}

	// GENERATED-MEMBERS


	public void write(Object a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}





}
