package com.aspose.email.internal.arrays;

public class ArrayHelper$ComparisonComparator
{
	// GENERATED-MEMBERS
	public ArrayHelper$ComparisonComparator(com.aspose.email.system.Comparison a0)
	{
		throw new UnsupportedOperationException();
	}

}
