package com.aspose.email.internal.keys;

public class KeyContainerProviders
{
	// GENERATED-MEMBERS
	public static com.aspose.email.internal.keys.KeyContainerProvider getPrimaryProvider()
	{
		throw new UnsupportedOperationException();
	}

	public static com.aspose.email.internal.keys.KeyContainerProvider getSecondaryProvider()
	{
		throw new UnsupportedOperationException();
	}

}
