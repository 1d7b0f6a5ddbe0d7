package com.aspose.email.internal.imaging;

public class ResolutionInfo
{
	// GENERATED-MEMBERS
	public <R> R getHorizontalResolution()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getUnit()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getVerticalResolution()
	{
		throw new UnsupportedOperationException();
	}

	public void setHorizontalResolution(short a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setVerticalResolution(short a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setUnit(byte a0)
	{
		throw new UnsupportedOperationException();
	}

}
