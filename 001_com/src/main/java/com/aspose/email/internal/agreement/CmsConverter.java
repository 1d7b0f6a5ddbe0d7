/*
 * Converts certificate, signer, key and attribute objects between this package's types and
 * BouncyCastle or Java runtime types. A signer id becomes a certificate id that names the
 * certificate either by issuer text and hex serial or by a hex key id. Private keys, given as Java
 * PrivateKey objects or as RSA algorithm objects exported to parameters, become BouncyCastle key
 * pairs through KeyFactory and PrivateKeyFactory. An attribute table becomes a list. Parser
 * failures are rethrown as CryptographicException, and all methods are static with no shared
 * state.
 */
package com.aspose.email.internal.agreement;

import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.internal.cms.CertificateId;
import com.aspose.email.internal.cmsdata.SignerId;
import com.aspose.email.internal.identity.X509IssuerSerial;
import com.aspose.email.internal.x509.X509Certificate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.CryptographicException;

import java.io.IOException;
import java.security.PrivateKey;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.util.PrivateKeyFactory;

/**
 * Converts between this package's certificate/key/attribute objects and the served BouncyCastle ones.
 */
public class CmsConverter
{
	public static CertificateHolder toCertificateHolder(X509Certificate certificate)
	{
		return new CertificateHolder(certificate.getRawData());
	}

	/** Names the signer's certificate: by issuer and serial number (type 1) or by subject key identifier (type 2). */
	public static CertificateId toCertificateId(SignerId signerId)
	{
		// Issuer and serial are used only when both are set; if only one of them is present, the
		// key id path is taken.
		if (signerId.getIssuer() != null && signerId.getSerialNumber() != null)
		{
			try
			{
				// The issuer's DER encoding is read as an X500Principal to get its RFC 2253 text
				// form.
				String issuer = new X500Principal(signerId.getIssuer().getEncoded()).getName();
				// The serial's two's-complement bytes are hexed, so serial 128 gives "0080",
				// because BigInteger adds a zero sign byte before 0x80.
				return new CertificateId(1, new X509IssuerSerial(issuer, toHex(signerId.getSerialNumber().toByteArray())));
			}
			catch (IOException e)
			{
				throw new CryptographicException(e.getMessage());
			}
		}
		byte[] keyId = signerId.getSubjectKeyIdentifier();
		// A signer id with neither form still yields a type 2 id, whose key text is then null.
		return new CertificateId(2, keyId == null ? null : toHex(keyId));
	}

	/** The key pair of a private key (its public half is not known from the private key alone: null). */
	public static AsymmetricCipherKeyPair toKeyPair(Object privateKey)
	{
		// Anything that is not a Java PrivateKey is rejected here, and that includes null.
		if (!(privateKey instanceof PrivateKey))
		{
			throw new CryptographicException();
		}
		try
		{
			// The key's encoded bytes are parsed into BouncyCastle key parameters; the public half
			// of the pair stays null.
			return new AsymmetricCipherKeyPair(null, PrivateKeyFactory.createKey(((PrivateKey) privateKey).getEncoded()));
		}
		catch (IOException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public static AttributeTable toAttributeTable(Object attributes)
	{
		return (AttributeTable) attributes;
	}

	/** The attributes of a table as a list (empty for none). */
	public static ArrayList toAttributeCollection(AttributeTable table)
	{
		ArrayList result = new ArrayList();
		if (table != null)
		{
			// An empty table skips toArray and iterates an empty array; otherwise toArray rebuilds
			// each element as an Attribute in vector order.
			for (Attribute attribute : table.toASN1EncodableVector().size() == 0 ? new Attribute[0] : toArray(table))
			{
				result.addItem(attribute);
			}
		}
		return result;
	}

	private static Attribute[] toArray(AttributeTable table)
	{
		org.bouncycastle.asn1.ASN1EncodableVector vector = table.toASN1EncodableVector();
		Attribute[] attributes = new Attribute[vector.size()];
		for (int i = 0; i < attributes.length; i++)
		{
			attributes[i] = Attribute.getInstance(vector.get(i));
		}
		return attributes;
	}

	/** The key pair of an RSA algorithm object's private key. */
	public static AsymmetricCipherKeyPair toKeyPair(com.aspose.email.internal.crypto7.SymmetricAlgorithm2 privateKey)
	{
		// Goes through toPrivateKey, so a non-RSA key or a key without d yields null there and
		// then fails the PrivateKey check with CryptographicException.
		return toKeyPair((Object) toPrivateKey(privateKey));
	}

	/** The Java runtime's private key of an RSA algorithm object (null where it holds none). */
	public static PrivateKey toPrivateKey(com.aspose.email.internal.crypto7.SymmetricAlgorithm2 key)
	{
		// Only RsaAlgorithm objects are exported; any other algorithm object gives null.
		if (!(key instanceof com.aspose.email.internal.cryptography.RsaAlgorithm))
		{
			return null;
		}
		com.aspose.email.internal.cryptography.RsaParameters p = ((com.aspose.email.internal.cryptography.RsaAlgorithm) key).exportParameters(true);
		// Parameters without the private exponent d count as having no private key.
		if (p == null || p.d == null)
		{
			return null;
		}
		try
		{
			java.security.KeyFactory factory = java.security.KeyFactory.getInstance("RSA");
			// Signum 1 reads each big-endian array as unsigned, so a first byte of 0x80 or more is
			// not taken as negative.
			java.math.BigInteger n = new java.math.BigInteger(1, p.modulus);
			java.math.BigInteger d = new java.math.BigInteger(1, p.d);
			// If any of the five CRT values is missing, only modulus and d are used; the CRT form
			// also needs the public exponent.
			if (p.p == null || p.q == null || p.dp == null || p.dq == null || p.inverseQ == null)
			{
				return factory.generatePrivate(new java.security.spec.RSAPrivateKeySpec(n, d));
			}
			return factory.generatePrivate(new java.security.spec.RSAPrivateCrtKeySpec(n, new java.math.BigInteger(1, p.exponent), d,
					new java.math.BigInteger(1, p.p), new java.math.BigInteger(1, p.q), new java.math.BigInteger(1, p.dp),
					new java.math.BigInteger(1, p.dq), new java.math.BigInteger(1, p.inverseQ)));
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/**
	 * Writes two upper-case hex digits per byte with no separators, so {0x0A, 0xFF} gives "0AFF";
	 * the 0xFF mask keeps negative bytes from sign-extending.
	 */
	private static String toHex(byte[] bytes)
	{
		StringBuilder text = new StringBuilder();
		for (byte b : bytes)
		{
			text.append(String.format("%02X", b & 0xFF));
		}
		return text.toString();
	}
}
