package com.aspose.email.internal.cryptography;

/** The numbers of an RSA key, big-endian unsigned bytes; the private ones are null for a public key. */
public class RsaParameters
{
	public byte[] modulus;
	public byte[] exponent;
	public byte[] d;
	public byte[] p;
	public byte[] q;
	public byte[] dp;
	public byte[] dq;
	public byte[] inverseQ;

	public RsaParameters copy()
	{
		RsaParameters result = new RsaParameters();
		result.modulus = modulus;
		result.exponent = exponent;
		result.d = d;
		result.p = p;
		result.q = q;
		result.dp = dp;
		result.dq = dq;
		result.inverseQ = inverseQ;
		return result;
	}
}
