package com.aspose.email.internal.keys;

import com.aspose.email.system.exceptions.CryptographicException;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

/**
 * An item of a key container: a certificate and its private key, kept as a blob (certificate length, certificate, PKCS#8
 * key) or made from a certificate alone (to find the item of that certificate).
 */
public class KeyContainerItem
{
	private final byte[] data;
	private final PrivateKey key;

	public KeyContainerItem(byte[] blobOrCertificate)
	{
		ByteBuffer buffer = ByteBuffer.wrap(blobOrCertificate);
		// The first four bytes are read big-endian as the certificate length. Input of under four
		// bytes gives -1 and takes the plain-certificate path.
		int length = blobOrCertificate.length >= 4 ? buffer.getInt() : -1;
		// Byte 4 must be 0x30, the DER SEQUENCE tag that opens a certificate. The length test
		// ensures at least five bytes, so that index exists.
		if (length > 0 && length <= blobOrCertificate.length - 4 && blobOrCertificate[4] == 0x30)
		{
			data = Arrays.copyOfRange(blobOrCertificate, 4, 4 + length);
			byte[] encodedKey = Arrays.copyOfRange(blobOrCertificate, 4 + length, blobOrCertificate.length);
			// When no bytes follow the certificate, the item has no key.
			key = encodedKey.length == 0 ? null : readKey(encodedKey);
		}
		else
		{
			data = blobOrCertificate.clone();
			key = null;
		}
	}

	private static PrivateKey readKey(byte[] encoded)
	{
		// PKCS#8 bytes are parsed only by the factory of the matching algorithm, so each is tried
		// in turn. If none matches, it throws.
		for (String algorithm : new String[] { "RSA", "EC", "DSA" })
		{
			try
			{
				return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(encoded));
			}
			catch (java.security.GeneralSecurityException e)
			{
				// try the next algorithm
			}
		}
		throw new CryptographicException();
	}

	/** The certificate's DER encoding. */
	public byte[] getData()
	{
		return data.clone();
	}

	public PrivateKey getKey()
	{
		return key;
	}

	/** Whether both items hold the same certificate. */
	public boolean sameCertificate(KeyContainerItem other)
	{
		return Arrays.equals(data, other.data);
	}
}
