package com.aspose.email.internal.crypto5;

import com.aspose.email.system.exceptions.CryptographicException;

/**
 * Base of the symmetric algorithms (the .NET SymmetricAlgorithm): key, IV, key/block/feedback sizes and their legal
 * ranges; subclasses make the encryptor and decryptor and generate keys and IVs.
 */
public abstract class SymmetricBase
{
	protected int keySizeValue;

	protected int blockSizeValue;

	protected int feedbackSizeValue;

	protected KeySizeInfo[] legalKeySizes;

	protected KeySizeInfo[] legalBlockSizes;

	protected byte[] keyValue;

	protected byte[] ivValue;

	/** The key size in bits. */
	public int getSize()
	{
		return keySizeValue;
	}

	/** Sets the key size in bits (must be legal); drops the current key. */
	public void setCustomSize(int value)
	{
		// Dropping the key makes the next getKey generate one of the new size.
		if (!isLegal(value, legalKeySizes))
		{
			throw new CryptographicException();
		}
		keySizeValue = value;
		keyValue = null;
	}

	public int getBlockSize()
	{
		return blockSizeValue;
	}

	public void setBlockSize(int value)
	{
		if (!isLegal(value, legalBlockSizes))
		{
			throw new CryptographicException();
		}
		blockSizeValue = value;
		// The IV must match the block size, so a size change drops it.
		ivValue = null;
	}

	private static boolean isLegal(int size, KeySizeInfo[] ranges)
	{
		if (ranges == null)
		{
			// Without ranges any size is accepted.
			return true;
		}
		for (KeySizeInfo range : ranges)
		{
			if (range.isLegal(size))
			{
				return true;
			}
		}
		return false;
	}

	/** The key; generated when none is set. */
	public byte[] getKey()
	{
		if (keyValue == null)
		{
			generateKey();
		}
		// generateKey must set keyValue. Callers get a copy, so they cannot change the stored key.
		return keyValue.clone();
	}

	public void setKey(byte[] value)
	{
		if (value == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("value");
		}
		// A 24-byte key is 192 bits; setting a key also sets the key size.
		if (!isLegal(value.length * 8, legalKeySizes))
		{
			throw new CryptographicException();
		}
		keyValue = value.clone();
		keySizeValue = value.length * 8;
	}

	/** The initialization vector; generated when none is set. */
	public byte[] getIV()
	{
		if (ivValue == null)
		{
			generateIV();
		}
		return ivValue.clone();
	}

	public void setIV(byte[] value)
	{
		if (value == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("value");
		}
		// Exactly blockSize/8 bytes: a 128-bit block takes a 16-byte IV.
		if (value.length != blockSizeValue / 8)
		{
			throw new CryptographicException();
		}
		ivValue = value.clone();
	}

	public CryptoTransform createEncryptor()
	{
		// The current key and IV are used, generated if missing; read them with getKey and getIV
		// to decrypt later.
		return createEncryptor(getKey(), getIV());
	}

	public CryptoTransform createDecryptor()
	{
		return createDecryptor(getKey(), getIV());
	}

	public abstract CryptoTransform createEncryptor(byte[] key, byte[] iv);

	public abstract CryptoTransform createDecryptor(byte[] key, byte[] iv);

	public abstract void generateKey();

	public abstract void generateIV();
}
