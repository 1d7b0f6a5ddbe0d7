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
		// Shallow copy: the arrays are shared, so changing bytes in one object changes the other.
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

	/** The numbers of a private key of the Java runtime. */
	public static RsaParameters fromKey(java.security.interfaces.RSAPrivateCrtKey key)
	{
		RsaParameters result = new RsaParameters();
		// Each number loses its leading sign byte to match the unsigned big-endian form the fields
		// hold.
		result.modulus = unsigned(key.getModulus());
		result.exponent = unsigned(key.getPublicExponent());
		result.d = unsigned(key.getPrivateExponent());
		result.p = unsigned(key.getPrimeP());
		result.q = unsigned(key.getPrimeQ());
		result.dp = unsigned(key.getPrimeExponentP());
		result.dq = unsigned(key.getPrimeExponentQ());
		result.inverseQ = unsigned(key.getCrtCoefficient());
		return result;
	}

	private static byte[] unsigned(java.math.BigInteger value)
	{
		byte[] bytes = value.toByteArray();
		// toByteArray is two's complement, so a value with the top bit set gains a leading 0: 255
		// gives {0x00, 0xFF}, trimmed to {0xFF}. The length check keeps zero as {0x00}.
		return bytes.length > 1 && bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
	}
}
