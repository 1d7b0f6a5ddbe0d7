package com.aspose.email.system.collections.generic;

public class EntrySelector<T, U>
{
	// GENERATED-MEMBERS
	public EntrySelector(com.aspose.email.system.collections.generic.Dictionary a0)
	{
		throw new UnsupportedOperationException();
	}

}
