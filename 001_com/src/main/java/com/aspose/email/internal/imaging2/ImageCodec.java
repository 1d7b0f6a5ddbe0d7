package com.aspose.email.internal.imaging2;

public class ImageCodec
{
	// GENERATED-MEMBERS
	public static <R> R open(com.aspose.email.system.io.MemoryStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public void write(com.aspose.email.system.io.MemoryStream a0, com.aspose.email.internal.crypto3.Keyword a1)
	{
		throw new UnsupportedOperationException();
	}

	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
