package com.aspose.email.internal.crypto2;

public class TagItem
{
	// GENERATED-MEMBERS
	public <R> R read(com.aspose.email.internal.crypto2.ByteReader a0)
	{
		throw new UnsupportedOperationException();
	}

}
