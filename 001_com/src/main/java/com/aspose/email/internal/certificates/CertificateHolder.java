/*
 * Wraps a BouncyCastle X509CertificateHolder, built either from DER bytes or from an existing
 * holder, and exposes its encoding. Two wrappers are equal when their encodings match byte for
 * byte.
 */
package com.aspose.email.internal.certificates;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.cert.X509CertificateHolder;

/**
 * An X.509 certificate in its encoded form, on the served BouncyCastle certificate holder.
 */
public class CertificateHolder
{
	private final X509CertificateHolder holder;

	public CertificateHolder(byte[] encoded)
	{
		try
		{
			this.holder = new X509CertificateHolder(encoded);
		}
		catch (IOException e)
		{
			// Bytes that do not parse as a certificate surface as an unchecked argument error,
			// with the IOException kept as the cause.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public CertificateHolder(X509CertificateHolder holder)
	{
		this.holder = holder;
	}

	public byte[] getEncoded()
	{
		try
		{
			return holder.getEncoded();
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public X509CertificateHolder getHolder()
	{
		return holder;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof CertificateHolder && Arrays.equals(getEncoded(), ((CertificateHolder) obj).getEncoded());
	}

	@Override
	public int hashCode()
	{
		return holder.hashCode();
	}
}
