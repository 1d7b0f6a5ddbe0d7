package com.aspose.email.internal.threading;

public class ManualResetEvent
{
	// GENERATED-MEMBERS
	public ManualResetEvent(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void waitOne()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R set()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R close()
	{
		throw new UnsupportedOperationException();
	}

	public void reset()
	{
		throw new UnsupportedOperationException();
	}

}
