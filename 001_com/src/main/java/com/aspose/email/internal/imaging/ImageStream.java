package com.aspose.email.internal.imaging;

public class ImageStream
{
	// GENERATED-MEMBERS
	public void setPosition(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public void write(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public void writeByte(byte a0)
	{
		throw new UnsupportedOperationException();
	}

	public void beginRead()
	{
		throw new UnsupportedOperationException();
	}

	public boolean read(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getStream()
	{
		throw new UnsupportedOperationException();
	}

}
