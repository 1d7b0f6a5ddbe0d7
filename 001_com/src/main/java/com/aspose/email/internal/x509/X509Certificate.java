package com.aspose.email.internal.x509;

import com.aspose.email.internal.asn1x509.X509CertificateStructure;
import com.aspose.email.system.exceptions.CryptographicException;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.security.auth.x500.X500Principal;

/**
 * An X.509 certificate read from its DER encoding, on the JDK certificate classes.
 */
public class X509Certificate
{
	private final byte[] rawData;
	private final java.security.cert.X509Certificate certificate;
	private PrivateKey privateKey;

	public X509Certificate(byte[] rawData)
	{
		try
		{
			// The caller's array is cloned first, so later changes to it do not reach rawData.
			this.rawData = rawData.clone();
			this.certificate = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(rawData));
		}
		catch (CertificateException e)
		{
			// Only the message is kept. A null array throws NullPointerException instead.
			throw new CryptographicException(e.getMessage());
		}
	}

	/** A certificate with its private key, read from a PKCS#12 (PFX) file protected by the password. */
	public X509Certificate(byte[] pfxData, String password)
	{
		try
		{
			// A null password opens the store with an empty one.
			char[] pin = password == null ? new char[0] : password.toCharArray();
			java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
			store.load(new ByteArrayInputStream(pfxData), pin);
			java.security.cert.X509Certificate found = null;
			PrivateKey key = null;
			for (java.util.Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements(); )
			{
				String alias = aliases.nextElement();
				// Only the first alias, in the store's order, that holds a key and an X.509
				// certificate is used.
				if (store.isKeyEntry(alias) && store.getCertificate(alias) instanceof java.security.cert.X509Certificate)
				{
					found = (java.security.cert.X509Certificate) store.getCertificate(alias);
					key = (PrivateKey) store.getKey(alias, pin);
					break;
				}
			}
			if (found == null)
			{
				// A store with no such entry is rejected, so the certificate field is never null.
				throw new CryptographicException();
			}
			this.certificate = found;
			this.rawData = found.getEncoded();
			this.privateKey = key;
		}
		catch (java.security.GeneralSecurityException | java.io.IOException e)
		{
			// A wrong password or malformed data surfaces from load or getKey and is rethrown as
			// CryptographicException.
			throw new CryptographicException(e.getMessage());
		}
	}

	/** Pairs a private key with the certificate (a certificate entry of a key store). */
	protected void setPrivateKey(PrivateKey value)
	{
		privateKey = value;
	}

	/** The certificate as the Java runtime's certificate object. */
	public java.security.cert.X509Certificate toJava()
	{
		return certificate;
	}

	/** The private key paired with the certificate; null for a certificate read from its encoding. */
	public PrivateKey getPrivateKey()
	{
		return privateKey;
	}

	/** The issuer's distinguished name as text. */
	public String getIssuer()
	{
		// RFC 2253 form, as X500Principal.getName gives it.
		return certificate.getIssuerX500Principal().getName();
	}

	public X500Principal getIssuerName()
	{
		return certificate.getIssuerX500Principal();
	}

	/** The serial number as upper-case hex of its two's-complement bytes. */
	public String getSerialNumber()
	{
		StringBuilder text = new StringBuilder();
		// toByteArray gives minimal two's complement, so a serial with its top bit set keeps a
		// leading zero byte: 128 gives 0080.
		for (byte b : certificate.getSerialNumber().toByteArray())
		{
			// Masking keeps each byte to two digits: -1 prints FF, not FFFFFFFF.
			text.append(String.format("%02X", b & 0xFF));
		}
		return text.toString();
	}

	public X509CertificateStructure getCertificateStructure()
	{
		// A new structure is built from rawData on every call.
		return new X509CertificateStructure(rawData);
	}

	public byte[] getRawData()
	{
		// A copy, so callers cannot alter the bytes that equals and hashCode depend on.
		return rawData.clone();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality goes by the encoded bytes alone; the private key plays no part.
		return obj instanceof X509Certificate && Arrays.equals(rawData, ((X509Certificate) obj).rawData);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(rawData);
	}
}
