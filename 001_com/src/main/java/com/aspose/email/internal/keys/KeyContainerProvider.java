package com.aspose.email.internal.keys;

public class KeyContainerProvider
{
	// GENERATED-MEMBERS
	public <R> R openContainer(String a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

}
