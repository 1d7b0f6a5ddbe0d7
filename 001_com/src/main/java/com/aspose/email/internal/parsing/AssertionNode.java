package com.aspose.email.internal.parsing;

public class AssertionNode extends NodeTable
{
	// GENERATED-MEMBERS
	public void getChildren()
	{
		throw new UnsupportedOperationException();
	}

	public void getBodyChanged()
	{
		throw new UnsupportedOperationException();
	}

	public void write(Object a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}

	public void getItems()
	{
		throw new UnsupportedOperationException();
	}




}
