/*
 * Pairs an algorithm identifier, fixed at construction, with encoded parameter bytes that start as
 * an empty array rather than null and can be replaced later.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.cryptography.Oid;

/**
 * An encryption algorithm: its object identifier and encoded parameters.
 */
public class KeyAlgorithm
{
	private final Oid oid;
	private byte[] parameters = new byte[0];

	public KeyAlgorithm(Oid oid)
	{
		this.oid = oid;
	}

	public void setParameters(byte[] parameters)
	{
		this.parameters = parameters;
	}

	public byte[] getParameters()
	{
		return parameters;
	}

	public Oid getOid()
	{
		return oid;
	}
}
