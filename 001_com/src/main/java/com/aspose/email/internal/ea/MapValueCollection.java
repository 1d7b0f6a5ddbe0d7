package com.aspose.email.internal.ea;

public class MapValueCollection
{
	// GENERATED-MEMBERS
	public MapValueCollection(com.aspose.email.internal.ea.MapHashtable a0)
	{
		throw new UnsupportedOperationException();
	}

}
