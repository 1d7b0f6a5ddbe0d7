package com.aspose.email.internal.cipher2;

public class CipherEngine
{
	// GENERATED-MEMBERS
	public CipherEngine(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public int initialize(com.aspose.email.internal.cipher2.CipherContext a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public int process(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R end()
	{
		throw new UnsupportedOperationException();
	}

}
