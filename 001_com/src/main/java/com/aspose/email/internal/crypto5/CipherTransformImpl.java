/*
 * Encrypting passes whole blocks straight to the JDK cipher and pads only in transformFinalBlock.
 * Decrypting lags one block behind, so the padded last block always reaches transformFinalBlock.
 * The CBC chaining state lives in the single Cipher across all calls of one message.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.system.exceptions.CryptographicException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Rijndael transform (CBC mode, PKCS#7 padding, the .NET defaults) on the JDK's AES cipher: 128-bit blocks,
 * 128/192/256-bit keys. Whole blocks go through transformBlock; the final block is padded (encrypting) or unpadded
 * (decrypting).
 */
public class CipherTransformImpl implements CryptoTransform
{
	private static final int BLOCK = 16;

	private final boolean decrypting;

	private final Cipher cipher;

	/** Decryption holds back the last whole block until the final call, so that its padding can be removed. */
	private byte[] heldBlock;

	/**
	 * A null IV becomes one block of zero bytes. A key length the AES cipher rejects surfaces as a
	 * CryptographicException carrying the JDK message.
	 */
	public CipherTransformImpl(RijndaelAlgorithm algorithm, boolean decrypting, byte[] key, byte[] iv)
	{
		this.decrypting = decrypting;
		try
		{
			cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(decrypting ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
					new IvParameterSpec(iv == null ? new byte[BLOCK] : iv));
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	@Override
	public boolean canReuse()
	{
		return false;
	}

	@Override
	public void dispose()
	{
		heldBlock = null;
	}

	@Override
	public int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset)
	{
		// Both directions take only whole blocks: 32 bytes pass, 20 throw.
		if (inputCount % BLOCK != 0)
		{
			throw new CryptographicException();
		}
		if (!decrypting)
		{
			try
			{
				// Returns the byte count written; an output buffer that is too short fails as
				// ShortBufferException, rethrown as CryptographicException.
				return cipher.update(inputBuffer, inputOffset, inputCount, outputBuffer, outputOffset);
			}
			catch (GeneralSecurityException e)
			{
				throw new CryptographicException(e.getMessage());
			}
		}
		// With nothing held, a 32-byte call decrypts bytes 0 to 15, holds 16 to 31 and returns 16.
		// A following 16-byte call decrypts the held block and holds the new one.
		byte[] data = concat(heldBlock, inputBuffer, inputOffset, inputCount);
		heldBlock = java.util.Arrays.copyOfRange(data, data.length - BLOCK, data.length);
		byte[] plain = cipher.update(data, 0, data.length - BLOCK);
		// The JDK may return null when the input yields no block, hence the check.
		int n = plain == null ? 0 : plain.length;
		if (n > 0)
		{
			System.arraycopy(plain, 0, outputBuffer, outputOffset, n);
		}
		return n;
	}

	@Override
	public byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount)
	{
		try
		{
			if (!decrypting)
			{
				// pad ranges from 1 to 16. Five bytes get eleven bytes of value 11, while 32 bytes
				// get a whole extra block of sixteen 16s.
				int pad = BLOCK - inputCount % BLOCK;
				// copyOfRange zero-fills past the source's end, and the fill overwrites any bytes
				// beyond inputCount, so the padding is exact.
				byte[] data = java.util.Arrays.copyOfRange(inputBuffer, inputOffset, inputOffset + inputCount + pad);
				java.util.Arrays.fill(data, inputCount, data.length, (byte) pad);
				return cipher.doFinal(data);
			}
			byte[] data = concat(heldBlock, inputBuffer, inputOffset, inputCount);
			// Cleared first so a failing final block leaves nothing held.
			heldBlock = null;
			// No held block and no input gives empty output instead of a padding error.
			if (data.length == 0)
			{
				return new byte[0];
			}
			if (data.length % BLOCK != 0)
			{
				throw new CryptographicException();
			}
			byte[] plain = cipher.doFinal(data);
			// The last plaintext byte gives the padding length: a block ending 03 03 03 loses
			// those three bytes. A value outside 1 to 16, or any mismatching pad byte, throws.
			int pad = plain[plain.length - 1] & 0xFF;
			if (pad < 1 || pad > BLOCK)
			{
				throw new CryptographicException();
			}
			for (int i = plain.length - pad; i < plain.length; i++)
			{
				if ((plain[i] & 0xFF) != pad)
				{
					throw new CryptographicException();
				}
			}
			return java.util.Arrays.copyOf(plain, plain.length - pad);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/**
	 * Puts head (null counts as empty) before count bytes of buffer taken from offset, in a new
	 * array.
	 */
	private static byte[] concat(byte[] head, byte[] buffer, int offset, int count)
	{
		int headLength = head == null ? 0 : head.length;
		byte[] data = new byte[headLength + count];
		if (headLength > 0)
		{
			System.arraycopy(head, 0, data, 0, headLength);
		}
		System.arraycopy(buffer, offset, data, headLength, count);
		return data;
	}
}
