package com.aspose.email.internal.crypto5;

public class AlgorithmNameList
{
	// GENERATED-MEMBERS
	public void addItem(com.aspose.email.internal.crypto5.AlgorithmName a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean size()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getItem(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
