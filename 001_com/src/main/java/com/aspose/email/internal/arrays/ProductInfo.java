package com.aspose.email.internal.arrays;

public class ProductInfo
{
	// GENERATED-MEMBERS
	public ProductInfo(int a0, com.aspose.email.internal.arrays.Version a1, String a2)
	{
		throw new UnsupportedOperationException();
	}

}
