package com.aspose.email.internal.crypto;

public class ManagedRsa
{
	// GENERATED-MEMBERS
	public Object keyGenerated;

	public ManagedRsa(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getKeySize()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isPublicOnly()
	{
		throw new UnsupportedOperationException();
	}

	public boolean canDecryptValue()
	{
		throw new UnsupportedOperationException();
	}

	public byte[] decryptValue(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public byte[] encryptValue(byte[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public Object exportParameters(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void clear()
	{
		throw new UnsupportedOperationException();
	}

}
