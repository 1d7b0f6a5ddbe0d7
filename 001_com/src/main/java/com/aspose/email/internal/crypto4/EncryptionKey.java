package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.cipher.Certificate;

/** The key a message is encrypted for or decrypted with: a certificate and its private key from PKCS#12 (PFX) data. */
public class EncryptionKey extends Recipient
{
	public EncryptionKey(byte[] pfxData, String password)
	{
		// Only the resulting certificate is kept, not the data or password.
		super(new Certificate(pfxData, password));
	}
}
