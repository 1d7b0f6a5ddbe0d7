package com.aspose.email.internal.crypto5;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The block cipher a keyed MAC ({@link CipherTransform}) is built on: the algorithm by name (Triple DES unless the
 * name says DES or AES), its padding mode (1 none, 2 PKCS#7, 3 zeros), its key (a random one until one is set) and
 * its block size in bits. The work is done by the JDK's cipher of that algorithm ({@link #getJdkName}).
 */
public class NativeCipher
{
	private final String algorithm;
	private final int keyLength;
	private final int blockBits;
	private int mode = 2;
	private byte[] key;

	private NativeCipher(String algorithm, int keyLength, int blockBits)
	{
		this.algorithm = algorithm;
		this.keyLength = keyLength;
		this.blockBits = blockBits;
	}

	/** The cipher of the named algorithm (.NET or JDK name); Triple DES for a name it does not know. */
	public static NativeCipher create(String name)
	{
		// The prefix is removed wherever it appears. Only the exact name DES picks single DES;
		// "TripleDES" and unknown names give DESede.
		String n = name == null ? "" : name.replace("System.Security.Cryptography.", "").toUpperCase();
		if (n.equals("DES"))
		{
			// keyLength is in bytes (8, 32, 24), block size in bits.
			return new NativeCipher("DES", 8, 64);
		}
		if (n.equals("AES") || n.startsWith("RIJNDAEL"))
		{
			return new NativeCipher("AES", 32, 128);
		}
		return new NativeCipher("DESede", 24, 64);
	}

	/** Sets the padding mode of the last block: 1 none, 2 PKCS#7, 3 zeros. */
	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public int getMode()
	{
		return mode;
	}

	public void setKey(byte[] key)
	{
		// Stored as a copy; a null key throws NullPointerException.
		this.key = key.clone();
	}

	/** The key; a random key of the algorithm's length when none was set. */
	public byte[] getKey()
	{
		if (key == null)
		{
			// Generated once and kept, so later calls return the same key. Callers always get
			// copies.
			key = new byte[keyLength];
			new SecureRandom().nextBytes(key);
		}
		return key.clone();
	}

	/** The block size in bits. */
	public int getSize()
	{
		return blockBits;
	}

	/** The JDK algorithm name. */
	public String getJdkName()
	{
		return algorithm;
	}

	/** Wipes the key. */
	public void clear()
	{
		if (key != null)
		{
			// Zeroed before being dropped; copies already handed out are not wiped.
			Arrays.fill(key, (byte) 0);
			key = null;
		}
	}
}
