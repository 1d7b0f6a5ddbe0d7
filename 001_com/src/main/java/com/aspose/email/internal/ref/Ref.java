package com.aspose.email.internal.ref;

public class Ref<T>
{
	// GENERATED-MEMBERS
	public Object value;

	public Ref(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
