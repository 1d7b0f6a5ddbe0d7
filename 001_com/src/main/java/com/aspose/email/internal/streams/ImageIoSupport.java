package com.aspose.email.internal.streams;

public class ImageIoSupport
{
	// GENERATED-MEMBERS
	public static <R> R toStream(javax.imageio.stream.ImageInputStream a0)
	{
		throw new UnsupportedOperationException();
	}

	public static boolean isFourChannelRasterEnabled()
	{
		throw new UnsupportedOperationException();
	}

}
