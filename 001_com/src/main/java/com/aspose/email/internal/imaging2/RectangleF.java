package com.aspose.email.internal.imaging2;

public class RectangleF
{
	// GENERATED-MEMBERS
	public RectangleF(int a0, int a1, int a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getX()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getY()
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

}
