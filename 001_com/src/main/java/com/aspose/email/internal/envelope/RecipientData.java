package com.aspose.email.internal.envelope;

import com.aspose.email.system.exceptions.CryptographicException;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.bc.BcRSAKeyTransEnvelopedRecipient;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * One recipient of an enveloped message, on the served BouncyCastle recipient information.
 */
public class RecipientData
{
	/**
	 * One recipient entry of the parsed message.
	 */
	private final RecipientInformation information;

	public RecipientData(RecipientInformation information)
	{
		this.information = information;
	}

	/** How the recipient's certificate is named (issuer and serial number, or subject key identifier). */
	public KeyTransRecipientId getRecipientId()
	{
		// The cast holds only for key-transport recipients; any other recipient kind throws
		// ClassCastException.
		return (KeyTransRecipientId) information.getRID();
	}

	/** The content, decrypted with the recipient's RSA private key. */
	public byte[] getContent(AsymmetricKeyParameter privateKey)
	{
		try
		{
			// A key that does not match this recipient makes BouncyCastle throw CMSException,
			// which is rethrown as CryptographicException.
			return information.getContent(new BcRSAKeyTransEnvelopedRecipient(privateKey));
		}
		catch (CMSException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}
}
