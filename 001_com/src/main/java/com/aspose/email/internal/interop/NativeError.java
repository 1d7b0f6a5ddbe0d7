package com.aspose.email.internal.interop;

public class NativeError
{
	// GENERATED-MEMBERS
	public static <R> R getLastError()
	{
		throw new UnsupportedOperationException();
	}

}
