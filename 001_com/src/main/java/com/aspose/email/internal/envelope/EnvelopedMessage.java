/*
 * Wraps one CMSEnvelopedData, either parsed from bytes or handed over by
 * EnvelopedMessageGenerator. Its getters read the algorithm, unprotected attributes, recipients
 * and encoding from that data. Any CMSException or IOException is rethrown as
 * CryptographicException.
 */
package com.aspose.email.internal.envelope;

import com.aspose.email.system.exceptions.CryptographicException;

import java.io.IOException;

import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;

/**
 * A CMS enveloped-data message, parsed or generated on the served BouncyCastle CMS classes.
 */
public class EnvelopedMessage
{
	/**
	 * contentInfo is taken from this once, in the constructor. Assigning the public field later
	 * does not change data.
	 */
	private final CMSEnvelopedData data;

	/** The message's outer ContentInfo structure. */
	public org.bouncycastle.asn1.cms.ContentInfo contentInfo;

	public EnvelopedMessage(byte[] encoded)
	{
		try
		{
			this.data = new CMSEnvelopedData(encoded);
			this.contentInfo = data.toASN1Structure();
		}
		catch (CMSException e)
		{
			// Only the message text carries over; the original exception is not attached as a
			// cause.
			throw new CryptographicException(e.getMessage());
		}
	}

	public EnvelopedMessage(CMSEnvelopedData data)
	{
		this.data = data;
		this.contentInfo = data.toASN1Structure();
	}

	public AlgorithmIdentifier getEncryptionAlgorithm()
	{
		return data.getContentEncryptionAlgorithm();
	}

	public AttributeTable getUnprotectedAttributes()
	{
		return data.getUnprotectedAttributes();
	}

	public RecipientDataStore getRecipientInfos()
	{
		// Builds a new wrapper on each call.
		return new RecipientDataStore(data.getRecipientInfos());
	}

	/** The whole message, DER encoded. */
	public byte[] getContent()
	{
		try
		{
			return data.getEncoded();
		}
		catch (IOException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}
}
