package com.aspose.email.system.collections.generic;

public class Dictionary$Selector<T, U, V>
{
	// GENERATED-MEMBERS
	public <R> R select(TKey a0, TValue a1)
	{
		throw new UnsupportedOperationException();
	}

}
