package com.aspose.email.internal.crypto4;

import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.util.Arrays;

/** A certificate entry of a key store: the certificate and, where the store holds it, its private key. */
public class StoreEntry extends Certificate
{
	public StoreEntry(byte[] rawData)
	{
		super(rawData);
	}

	public void setKey(Object key)
	{
		setPrivateKey(key instanceof PrivateKey ? (PrivateKey) key : null);
	}

	/** What identifies the key the entry holds (the key itself; null for none). */
	public Object getKeyHandle()
	{
		return getPrivateKey();
	}

	/** The entry as a key container keeps it: certificate length, certificate, then the PKCS#8 private key (if any). */
	public byte[] getKeyBlob()
	{
		byte[] certificate = getRawData();
		byte[] key = getPrivateKey() == null ? new byte[0] : getPrivateKey().getEncoded();
		return ByteBuffer.allocate(4 + certificate.length + key.length).putInt(certificate.length).put(certificate).put(key).array();
	}

	/** Whether both entries are the same certificate. */
	public boolean matches(StoreEntry other)
	{
		return other != null && Arrays.equals(getRawData(), other.getRawData());
	}
}
