/*
 * Collects recipients in one CMSEnvelopedDataGenerator, one RSA key-transport entry per
 * addKeyTransRecipient call. generate then encrypts the content once for all of them and wraps the
 * result in an EnvelopedMessage. Recipients must be added before generate is called.
 */
package com.aspose.email.internal.envelope;

import com.aspose.email.internal.certificates.ParsedCertificate;
import com.aspose.email.system.exceptions.CryptographicException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.bc.BcCMSContentEncryptorBuilder;
import org.bouncycastle.cms.bc.BcRSAKeyTransRecipientInfoGenerator;

/**
 * Builds CMS enveloped-data messages (key transport to each recipient's RSA certificate) on the served BouncyCastle generator.
 */
public class EnvelopedMessageGenerator
{
	/**
	 * Shared by every call. Recipients only accumulate, so a second generate encrypts for all
	 * recipients added so far.
	 */
	private final CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();

	public void addKeyTransRecipient(ParsedCertificate certificate)
	{
		try
		{
			generator.addRecipientInfoGenerator(new BcRSAKeyTransRecipientInfoGenerator(certificate.getHolder()));
		}
		catch (java.io.IOException e)
		{
			// Only the message text carries over; the cause is dropped.
			throw new com.aspose.email.system.exceptions.CryptographicException(e.getMessage());
		}
	}

	/** Encrypts the content with the content-encryption algorithm of the given object identifier. */
	public EnvelopedMessage generate(ProcessableBytes content, String algorithmOid)
	{
		try
		{
			// algorithmOid is parsed as a dotted object identifier, and a malformed string throws
			// from ASN1ObjectIdentifier outside this catch. A fresh content encryptor, and so a
			// fresh content key, is built per call.
			return new EnvelopedMessage(generator.generate(new CMSProcessableByteArray(content.getContent()),
					new BcCMSContentEncryptorBuilder(new ASN1ObjectIdentifier(algorithmOid)).build()));
		}
		catch (CMSException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}
}
