package com.aspose.email.internal.crypto3;

public class FormatInfo
{
	// GENERATED-MEMBERS
	public boolean getDescriptor()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDescription()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getExtensions()
	{
		throw new UnsupportedOperationException();
	}

	public void setName(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R setDescription(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setExtensions(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setCapabilities(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCapabilities()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getMimeType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getFormatId()
	{
		throw new UnsupportedOperationException();
	}

	public void setDescription(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R setFormatNames(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setVersion(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
