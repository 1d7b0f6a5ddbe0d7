package com.aspose.email.internal.runtime;

import com.aspose.email.internal.crypto5.NativeCipher;
import com.aspose.email.system.exceptions.CryptographicException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The CBC-MAC of a block cipher: the data is encrypted in CBC mode from a zero IV under the key, the last block padded
 * by the cipher's padding mode (zeros: only a partial block is filled up; PKCS#7: always one more block), and the
 * last cipher block is the MAC.
 */
public class NativeTransform
{
	private final NativeCipher cipher;
	private Cipher engine;
	private byte[] pending;
	private int pendingCount;
	/**
	 * last starts as zeros, and that is the result when no block is ever encrypted.
	 */
	private byte[] last;

	public NativeTransform(NativeCipher cipher)
	{
		this.cipher = cipher;
	}

	/** Starts a MAC under the key. */
	public void init(byte[] key)
	{
		try
		{
			// getSize is in bits, so a 128-bit block gives 16 bytes for the IV and both buffers.
			int block = cipher.getSize() / 8;
			// NoPadding is used because finish pads by hand, so the engine only ever sees whole
			// blocks.
			engine = Cipher.getInstance(cipher.getJdkName() + "/CBC/NoPadding");
			engine.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, cipher.getJdkName()), new IvParameterSpec(new byte[block]));
			pending = new byte[block];
			pendingCount = 0;
			last = new byte[block];
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/** Adds data to the MAC. */
	public void update(byte[] data, int offset, int count)
	{
		// init must come first. Until then pending is null.
		int block = pending.length;
		while (count > 0)
		{
			int n = Math.min(count, block - pendingCount);
			System.arraycopy(data, offset, pending, pendingCount, n);
			pendingCount += n;
			offset += n;
			count -= n;
			if (pendingCount == block && count > 0)
			{
				// a full block is encrypted only once more data follows: the last block may still need padding
				encryptPending();
			}
		}
	}

	/** Pads the last block and gives the MAC (the last cipher block). */
	public byte[] finish()
	{
		int block = pending.length;
		switch (cipher.getMode())
		{
			// Mode 2 is PKCS#7. A full pending block is encrypted first, then the padding follows.
			// With a 16-byte block, 5 pending bytes get 11 bytes of value 11, and 16 pending get a
			// whole block of 16s.
			case 2:
				if (pendingCount == block)
				{
					encryptPending();
				}
				byte pad = (byte) (block - pendingCount);
				while (pendingCount < block)
				{
					pending[pendingCount++] = pad;
				}
				encryptPending();
				break;
			// Mode 3 is zeros. With nothing pending no block is added, so data that ends on a
			// block boundary is not padded.
			case 3:
				if (pendingCount > 0)
				{
					while (pendingCount < block)
					{
						pending[pendingCount++] = 0;
					}
					encryptPending();
				}
				break;
			// Any other mode adds no padding. The data must end on a block boundary, or
			// CryptographicException is thrown.
			default:
				if (pendingCount != 0 && pendingCount != block)
				{
					throw new CryptographicException();
				}
				if (pendingCount == block)
				{
					encryptPending();
				}
				break;
		}
		// Returns a copy of the last cipher block.
		return last.clone();
	}

	private void encryptPending()
	{
		// With whole-block input the engine returns one cipher block, the current chain value. The
		// engine keeps the CBC chaining state between calls.
		last = engine.update(pending, 0, pending.length);
		pendingCount = 0;
	}
}
