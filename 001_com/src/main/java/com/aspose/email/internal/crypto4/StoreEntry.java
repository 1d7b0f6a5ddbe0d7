package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.agreement.CmsConverter;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.crypto7.SymmetricAlgorithm2;
import com.aspose.email.internal.cryptography.RsaParameters;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.nio.ByteBuffer;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.Arrays;

/** A certificate entry of a key store: the certificate and, where the store holds it, its private key. */
public class StoreEntry extends Certificate
{
	public StoreEntry(byte[] rawData)
	{
		super(rawData);
	}

	/** Pairs the entry with a private key: an algorithm object, or a key of the Java runtime (as a key container keeps it). */
	public void setKey(Object key)
	{
		// Any other object, null included, clears the private key; an RSA key without CRT parts is
		// cleared too.
		if (key instanceof SymmetricAlgorithm2)
		{
			setPrivateKey((SymmetricAlgorithm2) key);
		}
		else if (key instanceof RSAPrivateCrtKey)
		{
			RSACryptoServiceProvider rsa = new RSACryptoServiceProvider();
			// The JDK key is carried over through its RSA parameters.
			rsa.importParameters(RsaParameters.fromKey((RSAPrivateCrtKey) key));
			setPrivateKey(rsa);
		}
		else
		{
			setPrivateKey(null);
		}
	}

	/** What identifies the key the entry holds (the key itself; null for none). */
	public Object getKeyHandle()
	{
		// The key object itself; null when none is set.
		return getPrivateKey();
	}

	/** The entry as a key container keeps it: certificate length, certificate, then the PKCS#8 private key (if any). */
	public byte[] getKeyBlob()
	{
		byte[] certificate = getRawData();
		byte[] key = getPrivateKey() == null ? new byte[0] : CmsConverter.toPrivateKey(getPrivateKey()).getEncoded();
		// ByteBuffer writes the length big-endian: a 1000-byte certificate and a 1200-byte key
		// give 2204 bytes starting 00 00 03 E8. The key length is not stored; the key runs to the
		// end.
		return ByteBuffer.allocate(4 + certificate.length + key.length).putInt(certificate.length).put(certificate).put(key).array();
	}

	/** Whether both entries are the same certificate. */
	public boolean matches(StoreEntry other)
	{
		// Compares certificate bytes only; private keys are ignored.
		return other != null && Arrays.equals(getRawData(), other.getRawData());
	}
}
