package com.aspose.email.internal.cipher;

import javax.security.auth.x500.X500Principal;

/**
 * A distinguished name (issuer or subject) read from its DER encoding.
 */
public class DistinguishedName
{
	private final X500Principal name;

	public DistinguishedName(byte[] encoded)
	{
		// X500Principal throws IllegalArgumentException for malformed DER, so construction can
		// fail.
		this.name = new X500Principal(encoded);
	}

	public byte[] getRawData()
	{
		return name.getEncoded();
	}

	public String getName()
	{
		return name.toString();
	}

	@Override
	public String toString()
	{
		return getName();
	}
}
