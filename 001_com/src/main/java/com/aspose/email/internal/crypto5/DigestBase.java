package com.aspose.email.internal.crypto5;

/**
 * Base of a SHA-512 implementation written as reset / update / digest: joins those to the hash transform's
 * initialize / hashCore / finalizeHash.
 */
public abstract class DigestBase extends Sha512Algorithm
{
	protected DigestBase()
	{
	}

	public abstract void reset();

	protected abstract void update(byte[] data, int offset, int length);

	protected abstract byte[] digest();

	@Override
	public void initialize()
	{
		reset();
	}

	@Override
	protected void hashCore(byte[] array, int ibStart, int cbSize)
	{
		// Offset and length pass through unchanged; update must keep to that range, not the whole
		// array.
		update(array, ibStart, cbSize);
	}

	@Override
	protected byte[] finalizeHash()
	{
		return digest();
	}
}
