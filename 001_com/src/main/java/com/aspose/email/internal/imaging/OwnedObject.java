package com.aspose.email.internal.imaging;

public class OwnedObject
{
	// GENERATED-MEMBERS
	public void setOwner(com.aspose.email.internal.gif.GifImage a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getOwner()
	{
		throw new UnsupportedOperationException();
	}

}
