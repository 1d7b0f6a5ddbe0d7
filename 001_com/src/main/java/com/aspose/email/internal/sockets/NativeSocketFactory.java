package com.aspose.email.internal.sockets;

public class NativeSocketFactory
{
	// GENERATED-MEMBERS
	public static com.aspose.email.internal.sockets.NativeSocket create(int a0, int a1, int a2, int[] a3)
	{
		throw new UnsupportedOperationException();
	}

}
