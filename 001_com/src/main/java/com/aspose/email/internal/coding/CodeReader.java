package com.aspose.email.internal.coding;

public class CodeReader
{
	// GENERATED-MEMBERS
	public <R> R getStripIndex()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getStripEndRow(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRowOffset(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R peek(int a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

}
