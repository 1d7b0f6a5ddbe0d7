package com.aspose.email.internal.imagecodec;

public class ImageCropper
{
	// GENERATED-MEMBERS
	public static <R> R crop(java.awt.image.BufferedImage a0, int a1, int a2, int a3, int a4)
	{
		throw new UnsupportedOperationException();
	}

}
