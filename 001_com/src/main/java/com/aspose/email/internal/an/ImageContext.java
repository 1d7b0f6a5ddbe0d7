package com.aspose.email.internal.an;

public class ImageContext
{
	// GENERATED-MEMBERS
	public <R> R getTarget()
	{
		throw new UnsupportedOperationException();
	}

}
