package com.aspose.email.internal.parsing;

public class BaseList
{
	// GENERATED-MEMBERS
	public Object attendees;

	public Object redefined;

	public Object isBlockChild;

	public Object isBlockComponent;

	public <R> R accept(com.aspose.email.internal.parsing.Container a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLineNumber()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLinePosition()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSourceUri()
	{
		throw new UnsupportedOperationException();
	}

	public void attach(com.aspose.email.internal.parsing.GroupNode a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setParent(com.aspose.email.internal.parsing.GroupNode2 a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R emit(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R attach(com.aspose.email.internal.parsing.StyleRule a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setParent(com.aspose.email.internal.parsing.GroupNode3 a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setParent(com.aspose.email.internal.parsing.ItemBlock a0)
	{
		throw new UnsupportedOperationException();
	}

}
