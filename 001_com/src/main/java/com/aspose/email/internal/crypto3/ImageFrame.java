package com.aspose.email.internal.crypto3;

public class ImageFrame
{
	// GENERATED-MEMBERS
	public ImageFrame(java.awt.Image a0, java.awt.Image[] a1, com.aspose.email.internal.crypto3.Keyword a2, float a3, float a4, com.aspose.email.internal.crypto3.Tag a5)
	{
		throw new UnsupportedOperationException();
	}

	public void setMetadata(javax.imageio.metadata.IIOMetadata a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R setProperty(String a0, Integer a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getImages()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getImage()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getHints()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMetadata()
	{
		throw new UnsupportedOperationException();
	}

}
