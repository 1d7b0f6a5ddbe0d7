package com.aspose.email.internal.threading;

public class Timer
{
	// GENERATED-MEMBERS
	public void dispose()
	{
		throw new UnsupportedOperationException();
	}

}
