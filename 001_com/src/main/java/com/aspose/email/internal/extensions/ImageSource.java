package com.aspose.email.internal.extensions;

public class ImageSource
{
	// GENERATED-MEMBERS
	public boolean getUseRawData()
	{
		throw new UnsupportedOperationException();
	}

	public void setUseRawData(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getBitsPerPixel()
	{
		throw new UnsupportedOperationException();
	}

}
