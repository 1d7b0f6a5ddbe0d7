package com.aspose.email.internal.callbacks;

public class StateCallback
{
	// GENERATED-MEMBERS
	public void invoke(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
