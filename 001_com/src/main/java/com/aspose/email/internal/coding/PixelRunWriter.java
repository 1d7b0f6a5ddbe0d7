package com.aspose.email.internal.coding;

public class PixelRunWriter
{
	// GENERATED-MEMBERS
	public <R> R getRow()
	{
		throw new UnsupportedOperationException();
	}

	public void fillRows(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public void writeRun(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getColor()
	{
		throw new UnsupportedOperationException();
	}

	public void toggleColor()
	{
		throw new UnsupportedOperationException();
	}

}
