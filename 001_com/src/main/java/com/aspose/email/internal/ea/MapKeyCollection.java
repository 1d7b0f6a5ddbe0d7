package com.aspose.email.internal.ea;

public class MapKeyCollection
{
	// GENERATED-MEMBERS
	public MapKeyCollection(com.aspose.email.internal.ea.MapHashtable a0)
	{
		throw new UnsupportedOperationException();
	}

}
