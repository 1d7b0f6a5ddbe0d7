package com.aspose.email.internal.crypto7;

/**
 * The parameters of a DSA key: the domain (p, q, g, the cofactor j, and the seed and counter that generated p and q),
 * the public value y and the private value x (null when only the public key is known). Big-endian unsigned integers.
 */
public class RsaKeyData
{
	/**
	 * j holds (p - 1) / q when filled by RsaKeyEngine.exportKey.
	 */
	public byte[] p;
	public byte[] q;
	public byte[] g;
	public byte[] j;
	public byte[] y;
	public byte[] x;
	public byte[] seed;
	public int counter;

	/** A copy of these parameters (the arrays are shared, as with a value copy). */
	public RsaKeyData toKeyData()
	{
		// Shallow copy: writing into an array of the copy changes the original too.
		RsaKeyData copy = new RsaKeyData();
		copy.p = p;
		copy.q = q;
		copy.g = g;
		copy.j = j;
		copy.y = y;
		copy.x = x;
		copy.seed = seed;
		copy.counter = counter;
		return copy;
	}
}
