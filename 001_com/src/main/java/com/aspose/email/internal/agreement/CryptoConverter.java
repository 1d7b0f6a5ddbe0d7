/*
 * Converts BouncyCastle CMS objects into this package's types. An attribute table becomes an
 * AttributeCollection holding its attributes in vector order. A certificate's raw bytes are parsed
 * into an X509CertificateHolder, which is wrapped in a ParsedCertificate.
 */
package com.aspose.email.internal.agreement;

import com.aspose.email.internal.certificates.ParsedCertificate;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.cryptography.AttributeCollection;
import com.aspose.email.system.exceptions.CryptographicException;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.cert.X509CertificateHolder;

/** Converts the served BouncyCastle CMS objects to this package's ones and back. */
public class CryptoConverter
{
	/** The attributes of a table (none for no table). */
	public static AttributeCollection toAttributes(AttributeTable table)
	{
		AttributeCollection result = new AttributeCollection();
		if (table != null)
		{
			ASN1EncodableVector vector = table.toASN1EncodableVector();
			for (int i = 0; i < vector.size(); i++)
			{
				result.add(Attribute.getInstance(vector.get(i)));
			}
		}
		return result;
	}

	public static ParsedCertificate toCertificate(Certificate certificate)
	{
		try
		{
			// Bytes that cannot be parsed raise an IOException here, which is rethrown as
			// CryptographicException with the same message.
			return new ParsedCertificate(new X509CertificateHolder(certificate.getRawData()));
		}
		catch (IOException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}
}
