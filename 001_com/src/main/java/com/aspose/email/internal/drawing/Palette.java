package com.aspose.email.internal.drawing;

public class Palette
{
	// GENERATED-MEMBERS
	public <R> R getEntries()
	{
		throw new UnsupportedOperationException();
	}

}
