package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.crypto5.KeySizeInfo;
import com.aspose.email.internal.crypto5.SymmetricBase;
import com.aspose.email.system.exceptions.CryptographicException;

/**
 * Base of the Triple-DES algorithms: 64-bit blocks, 128- or 192-bit keys (two or three DES keys), a cipher mode
 * (1 CBC, 2 ECB, 3 OFB, 4 CFB, 5 CTS) and a padding (1 none, 2 PKCS#7, 3 zeros, 4 ANSI X.923, 5 ISO 10126).
 * Subclasses make the key and IV and the transforms.
 */
public abstract class CryptoEngine extends SymmetricBase
{
	/**
	 * Neither setter checks its value; an unsupported mode is rejected only when a transform is
	 * built.
	 */
	protected int modeValue = 1;

	protected int paddingValue = 2;

	protected CryptoEngine()
	{
		keySizeValue = 192;
		blockSizeValue = 64;
		// An 8-bit feedback size makes CFB advance one byte per step.
		feedbackSizeValue = 8;
		// Minimum 128, maximum 192, step 64: only the two- and three-key sizes are legal.
		legalKeySizes = new KeySizeInfo[] {new KeySizeInfo(128, 192, 64)};
		legalBlockSizes = new KeySizeInfo[] {new KeySizeInfo(64, 64, 0)};
	}

	public int getMode()
	{
		return modeValue;
	}

	public void setMode(int value)
	{
		modeValue = value;
	}

	public int getPadding()
	{
		return paddingValue;
	}

	public void setPadding(int value)
	{
		paddingValue = value;
	}

	public int getFeedbackSize()
	{
		return feedbackSizeValue;
	}

	/** Makes a new random IV of one block. */
	public abstract void setupBlock();

	/** Makes a new random key that is not weak. */
	public abstract void setupKey();

	@Override
	public void generateKey()
	{
		setupKey();
	}

	@Override
	public void generateIV()
	{
		setupBlock();
	}

	/**
	 * A Triple-DES key is weak when it collapses to single DES: its first two DES keys are equal, or (three-key form)
	 * its last two; parity bits are not compared.
	 */
	public static boolean isWeakKey(byte[] key)
	{
		if (key == null || (key.length != 16 && key.length != 24))
		{
			throw new CryptographicException();
		}
		if (sameDesKey(key, 0, 8))
		{
			return true;
		}
		return key.length == 24 && sameDesKey(key, 8, 16);
	}

	private static boolean sameDesKey(byte[] key, int first, int second)
	{
		for (int i = 0; i < 8; i++)
		{
			// Masking with 0xFE ignores each byte's low (parity) bit, so bytes 0x02 and 0x03
			// compare equal.
			if (((key[first + i] ^ key[second + i]) & 0xFE) != 0)
			{
				return false;
			}
		}
		return true;
	}
}
