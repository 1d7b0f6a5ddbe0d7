package com.aspose.email.internal.imaging3;

public class Rectangle
{
	// GENERATED-MEMBERS
	public Rectangle(int a0, int a1, int a2, int a3)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getBottom()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getRight()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getHeight()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getX()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getY()
	{
		throw new UnsupportedOperationException();
	}

	public void copyTo(com.aspose.email.internal.imaging3.Rectangle a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R toRectangle()
	{
		throw new UnsupportedOperationException();
	}

}
