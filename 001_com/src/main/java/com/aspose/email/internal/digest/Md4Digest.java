package com.aspose.email.internal.digest;

/**
 * MD4 message digest (NTLM's password hash), handed on to the served BouncyCastle implementation
 * (the JDK registers no MD4 provider).
 */
public class Md4Digest
{
	private Md4Digest()
	{
	}

	public static Md4Digest getInstance()
	{
		return new Md4Digest();
	}

	/** The MD4 digest of the data. */
	public byte[] hash(byte[] data)
	{
		// A new digest for each call, so one instance keeps no state between hashes.
		org.bouncycastle.crypto.digests.MD4Digest md4 = new org.bouncycastle.crypto.digests.MD4Digest();
		// A null array throws NullPointerException.
		md4.update(data, 0, data.length);
		byte[] result = new byte[md4.getDigestSize()];
		md4.doFinal(result, 0);
		return result;
	}
}
