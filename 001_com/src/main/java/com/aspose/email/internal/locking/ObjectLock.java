package com.aspose.email.internal.locking;

public class ObjectLock
{
	// GENERATED-MEMBERS
	public ObjectLock(com.aspose.email.internal.imaging2.RasterImage a0)
	{
		throw new UnsupportedOperationException();
	}

}
