package com.aspose.email.internal.reflection;

public class MethodBase
{
	// GENERATED-MEMBERS
	public Object invoke(Object a0, int a1, com.aspose.email.internal.reflection.Binder a2, Object[] a3, Object a4)
	{
		throw new UnsupportedOperationException();
	}

}
