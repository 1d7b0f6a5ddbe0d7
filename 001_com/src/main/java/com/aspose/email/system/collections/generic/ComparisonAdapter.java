package com.aspose.email.system.collections.generic;

public class ComparisonAdapter
{
	// GENERATED-MEMBERS
	public ComparisonAdapter(Object a0, com.aspose.email.system.Comparison a1)
	{
		throw new UnsupportedOperationException();
	}

}
