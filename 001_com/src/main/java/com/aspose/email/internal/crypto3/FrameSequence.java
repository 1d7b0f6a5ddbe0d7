package com.aspose.email.internal.crypto3;

public class FrameSequence
{
	// GENERATED-MEMBERS
	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R get(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
