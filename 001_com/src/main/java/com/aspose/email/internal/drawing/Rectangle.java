package com.aspose.email.internal.drawing;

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

}
