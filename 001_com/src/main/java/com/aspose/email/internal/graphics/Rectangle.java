package com.aspose.email.internal.graphics;

public class Rectangle
{
	// GENERATED-MEMBERS
	public void copyTo(com.aspose.email.internal.graphics.Rectangle a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLeft()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRight()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHeight()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getTop()
	{
		throw new UnsupportedOperationException();
	}

}
