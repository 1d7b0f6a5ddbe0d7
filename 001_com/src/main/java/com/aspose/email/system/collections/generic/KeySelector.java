package com.aspose.email.system.collections.generic;

public class KeySelector<T, U>
{
	// GENERATED-MEMBERS
	public KeySelector(com.aspose.email.system.collections.generic.Dictionary$KeyCollection a0)
	{
		throw new UnsupportedOperationException();
	}

}
