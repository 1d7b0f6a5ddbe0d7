package com.aspose.email.internal.decoding;

public class ImageDecoder
{
	// GENERATED-MEMBERS
	public <R> R decode(com.aspose.email.internal.drawing.StreamContainer a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

}
