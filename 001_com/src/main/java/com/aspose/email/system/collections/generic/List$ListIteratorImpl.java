package com.aspose.email.system.collections.generic;

public class List$ListIteratorImpl
{
	// GENERATED-MEMBERS
	public List$ListIteratorImpl(com.aspose.email.system.collections.generic.List a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
