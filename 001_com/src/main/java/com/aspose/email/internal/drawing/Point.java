package com.aspose.email.internal.drawing;

public class Point
{
	// GENERATED-MEMBERS
	public <R> R copy()
	{
		throw new UnsupportedOperationException();
	}

}
