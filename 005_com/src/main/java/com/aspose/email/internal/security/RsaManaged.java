package com.aspose.email.internal.security;

import com.aspose.email.internal.crypto.ManagedRsa;
import com.aspose.email.internal.cryptography.KeySizes;
import com.aspose.email.internal.cryptography.RsaAlgorithm;
import com.aspose.email.internal.cryptography.RsaParameters;

/**
 * An RSA algorithm done in managed code: the key and raw operations of the RSA engine (key made on first use).
 */
public class RsaManaged extends RsaAlgorithm
{
	private final ManagedRsa rsa;

	public RsaManaged()
	{
		// With no size given, the key is 1024 bits.
		this(1024);
	}

	public RsaManaged(int keySize)
	{
		// The legal key sizes run from 384 to 16384 bits in steps of 8, so 1024 and 2048 are legal
		// and 1020 is not.
		LegalKeySizesValue = new KeySizes[] { new KeySizes(384, 16384, 8) };
		KeySizeValue = keySize;
		rsa = new ManagedRsa(keySize);
	}

	/** Whether the key holds the public numbers only. */
	public boolean isPublicOnly()
	{
		return rsa.isPublicOnly();
	}

	@Override
	public int getKeySize()
	{
		return rsa.getKeySize();
	}

	@Override
	public String getKeyExchangeAlgorithm()
	{
		return "RSA-PKCS1-KeyEx";
	}

	@Override
	public String getSignatureAlgorithm()
	{
		return "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
	}

	@Override
	public byte[] decryptValue(byte[] rgb)
	{
		return rsa.decryptValue(rgb);
	}

	@Override
	public byte[] encryptValue(byte[] rgb)
	{
		return rsa.encryptValue(rgb);
	}

	@Override
	public RsaParameters exportParameters(boolean includePrivateParameters)
	{
		return rsa.exportParameters(includePrivateParameters);
	}

	@Override
	public void importParameters(RsaParameters parameters)
	{
		rsa.importParameters(parameters);
	}

	@Override
	protected void dispose(boolean disposing)
	{
		// The engine's key is cleared whatever the value of disposing.
		rsa.clear();
	}
}
