/*
 * Wraps a BouncyCastle CMSSignedData, either parsed from encoded bytes or taken as built by
 * SignedDataGenerator. It exposes the signers, content, content type, version and carried
 * certificates as this library's own types. Checked BouncyCastle exceptions from parsing and
 * encoding are rethrown as CryptographicException carrying only their message.
 */
package com.aspose.email.internal.cmsdata;

import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.internal.stores.X509CollectionStore;
import com.aspose.email.internal.stores.X509Store;
import com.aspose.email.system.exceptions.CryptographicException;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;

/**
 * A CMS signed-data message, parsed or generated on the served BouncyCastle CMS classes.
 */
public class SignedData
{
	private final CMSSignedData data;

	public SignedData(byte[] encoded)
	{
		try
		{
			this.data = new CMSSignedData(encoded);
		}
		catch (CMSException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public SignedData(CMSSignedData data)
	{
		this.data = data;
	}

	public SignerInformationStore getSignerInfos()
	{
		// Builds a new wrapper over BouncyCastle's signer store on each call.
		return new SignerInformationStore(data.getSignerInfos());
	}

	/** The signed content, or null when the signature is detached. */
	public ProcessableByteArray getSignedContent()
	{
		if (data.getSignedContent() == null)
		{
			return null;
		}
		// The cast needs the content object to be a byte array, as it is for content signed from a
		// ProcessableByteArray.
		return new ProcessableByteArray((byte[]) data.getSignedContent().getContent());
	}

	public org.bouncycastle.asn1.cms.ContentInfo getContentInfo()
	{
		return data.toASN1Structure();
	}

	public ASN1ObjectIdentifier getSignedContentType()
	{
		// BouncyCastle gives the content type as dotted text, so it is turned back into an
		// identifier object.
		return new ASN1ObjectIdentifier(data.getSignedContentTypeOID());
	}

	public int getVersion()
	{
		return data.getVersion();
	}

	public byte[] getEncoded()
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

	/** The certificates the message carries (every type name gives the X.509 ones). */
	public X509Store getCertificates(String type)
	{
		java.util.List<CertificateHolder> list = new java.util.ArrayList<CertificateHolder>();
		// A null selector matches every certificate. Each BouncyCastle holder is wrapped before it
		// goes into the returned store.
		for (X509CertificateHolder holder : data.getCertificates().getMatches(null))
		{
			list.add(new CertificateHolder(holder));
		}
		return new X509CollectionStore(list);
	}
}
