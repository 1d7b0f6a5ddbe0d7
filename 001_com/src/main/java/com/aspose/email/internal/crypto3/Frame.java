package com.aspose.email.internal.crypto3;

public class Frame
{
	// GENERATED-MEMBERS
	public <R> R getImage()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHorizontalResolution()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFormat()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getVerticalResolution()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R copy(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setImage(java.awt.image.BufferedImage a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPalette()
	{
		throw new UnsupportedOperationException();
	}

}
