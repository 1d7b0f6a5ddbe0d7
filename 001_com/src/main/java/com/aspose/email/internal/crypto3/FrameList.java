package com.aspose.email.internal.crypto3;

public class FrameList
{
	// GENERATED-MEMBERS
	public void clear()
	{
		throw new UnsupportedOperationException();
	}

	public void add(com.aspose.email.internal.crypto3.Frame a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getCurrent()
	{
		throw new UnsupportedOperationException();
	}

}
