package com.aspose.email.internal.io;

public class File
{
	// GENERATED-MEMBERS
	public File(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getExtension()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDirectory()
	{
		throw new UnsupportedOperationException();
	}

	public String getFullName()
	{
		throw new UnsupportedOperationException();
	}

	public boolean exists()
	{
		throw new UnsupportedOperationException();
	}

	public void delete()
	{
		throw new UnsupportedOperationException();
	}

}
