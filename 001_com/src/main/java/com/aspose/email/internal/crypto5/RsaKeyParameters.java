package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.cryptography.RsaParameters;

/** The numbers of an RSA private key as read from a PKCS#1 structure. */
public class RsaKeyParameters
{
	public byte[] modulus;

	public byte[] exponent;

	public byte[] privateExponent;

	public byte[] p;

	public byte[] q;

	public byte[] dp;

	public byte[] dq;

	public byte[] inverseQ;

	public RsaParameters toParameters()
	{
		RsaParameters result = new RsaParameters();
		result.modulus = modulus;
		result.exponent = exponent;
		// privateExponent goes to d. The arrays are shared, not copied.
		result.d = privateExponent;
		result.p = p;
		result.q = q;
		result.dp = dp;
		result.dq = dq;
		result.inverseQ = inverseQ;
		return result;
	}
}
