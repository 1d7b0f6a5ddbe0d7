package com.aspose.email.system.collections.generic;

public class ValueSelector<T, U>
{
	// GENERATED-MEMBERS
	public ValueSelector(com.aspose.email.system.collections.generic.Dictionary$ValueCollection a0)
	{
		throw new UnsupportedOperationException();
	}

}
