package com.aspose.email.internal.crypto5;

import com.aspose.email.system.exceptions.CryptographicException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Base of the keyed-hash message authentication codes (the .NET HMAC, RFC 2104) on the JDK's message digests: the
 * hash is the one named by setHashName, or (when the name is not one the JDK knows) the one of the hash size in bits
 * (blockSize); the key is padded to the block size in bytes (setBlockSizeValue, 64 by default).
 */
public abstract class HashAlgorithmBase extends KeyedTransformBase
{
	private String hashName;

	/**
	 * 64 bytes suits SHA-1, SHA-256 and MD5; SHA-384 and SHA-512 take 128 through
	 * setBlockSizeValue.
	 */
	private int blockSizeValue = 64;

	private MessageDigest inner;

	private byte[] outerPad;

	protected HashAlgorithmBase()
	{
	}

	public String getHashName()
	{
		return hashName;
	}

	public void setHashName(String value)
	{
		hashName = value;
	}

	/** The block size of the hash in bytes (the key is padded to it). */
	protected void setBlockSizeValue(int value)
	{
		blockSizeValue = value;
	}

	protected int getBlockSizeValue()
	{
		return blockSizeValue;
	}

	private MessageDigest newDigest()
	{
		// Names are compared in upper case without hyphens, so "sha-256" finds SHA-256. A null or
		// unknown name falls back on blockSize: 512, 384, 256 and 128 pick those digests, any
		// other value SHA-1.
		String name = hashName == null ? "" : hashName.toUpperCase(Locale.ROOT).replace("-", "");
		String javaName;
		switch (name)
		{
			case "SHA512":
				javaName = "SHA-512";
				break;
			case "SHA384":
				javaName = "SHA-384";
				break;
			case "SHA256":
				javaName = "SHA-256";
				break;
			case "SHA1":
			case "SHA":
				javaName = "SHA-1";
				break;
			case "MD5":
				javaName = "MD5";
				break;
			default:
				javaName = blockSize == 512 ? "SHA-512" : blockSize == 384 ? "SHA-384" : blockSize == 256 ? "SHA-256"
						: blockSize == 128 ? "MD5" : "SHA-1";
				break;
		}
		try
		{
			return MessageDigest.getInstance(javaName);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	private void start()
	{
		byte[] k = key == null ? new byte[0] : key;
		// Per RFC 2104, a key longer than the block is hashed first; a shorter one is padded with
		// zeros below.
		if (k.length > blockSizeValue)
		{
			k = newDigest().digest(k);
		}
		byte[] innerPad = new byte[blockSizeValue];
		outerPad = new byte[blockSizeValue];
		for (int i = 0; i < blockSizeValue; i++)
		{
			byte b = i < k.length ? k[i] : 0;
			// The inner and outer pads XOR each key byte with 0x36 and 0x5c.
			innerPad[i] = (byte) (b ^ 0x36);
			outerPad[i] = (byte) (b ^ 0x5c);
		}
		inner = newDigest();
		inner.update(innerPad);
	}

	@Override
	public void initialize()
	{
		inner = null;
		stage = 0;
	}

	@Override
	protected void hashCore(byte[] array, int ibStart, int cbSize)
	{
		// The key is read at the first data, not in initialize, so a key set after initialize
		// still takes effect.
		if (inner == null)
		{
			start();
		}
		inner.update(array, ibStart, cbSize);
		stage = 1;
	}

	@Override
	protected byte[] finalizeHash()
	{
		// With no data at all the key is still applied, giving the MAC of an empty message.
		if (inner == null)
		{
			start();
		}
		byte[] innerHash = inner.digest();
		MessageDigest outer = newDigest();
		outer.update(outerPad);
		outer.update(innerHash);
		// Cleared so the next message starts over from the current key.
		inner = null;
		stage = 0;
		return outer.digest();
	}
}
