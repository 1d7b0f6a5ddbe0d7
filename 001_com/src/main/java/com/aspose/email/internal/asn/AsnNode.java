package com.aspose.email.internal.asn;

public class AsnNode
{
	// GENERATED-MEMBERS
	public AsnNode(byte a0)
	{
		throw new UnsupportedOperationException();
	}

	public AsnNode(byte a0, byte[] a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBytes()
	{
		throw new UnsupportedOperationException();
	}

}
