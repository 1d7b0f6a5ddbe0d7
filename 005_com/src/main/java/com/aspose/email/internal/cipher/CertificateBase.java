package com.aspose.email.internal.cipher;

import com.aspose.email.internal.cms.CertificateBundle;
import com.aspose.email.internal.cms.CertificateInfo;
import com.aspose.email.system.exceptions.CryptographicException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The base of a certificate: its DER encoding (read from the encoding itself or from the first certificate of PKCS#12
 * data), names, serial number and hash, and a text description.
 */
public class CertificateBase
{
	private byte[] rawData;
	private java.security.cert.X509Certificate certificate;

	public CertificateBase()
	{
	}

	public CertificateBase(CertificateBase other)
	{
		// A source with no encoding is refused rather than copied as empty.
		if (other == null || other.rawData == null)
		{
			throw new CryptographicException();
		}
		// The bytes are cloned; the parsed certificate object is shared.
		rawData = other.rawData.clone();
		certificate = other.certificate;
	}

	/** Loads the certificate from its encoding, or (with a password, or where the encoding is not one) from PKCS#12 data. */
	public void loadFromBytes(byte[] data, String password, int attributes)
	{
		// Clears first, so a failed load leaves the object empty rather than holding the previous
		// certificate.
		reset();
		CertificateInfo info;
		// Without a password the bytes are tried as one certificate first, then as PKCS#12 with an
		// empty password; with a password the order is reversed.
		if (password == null)
		{
			try
			{
				info = new CertificateInfo(data);
			}
			catch (RuntimeException e)
			{
				// If this fallback also fails, its exception propagates and the first one is
				// dropped.
				info = first(new CertificateBundle(data));
			}
		}
		else
		{
			try
			{
				info = first(new CertificateBundle(data, password));
			}
			catch (RuntimeException e)
			{
				info = new CertificateInfo(data);
			}
		}
		certificate = info.toJava();
		try
		{
			// rawData is re-encoded from the parsed certificate, not taken from the input, so for
			// PKCS#12 it holds only the first certificate.
			rawData = certificate.getEncoded();
		}
		catch (java.security.cert.CertificateEncodingException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	private static CertificateInfo first(CertificateBundle bundle)
	{
		// An empty bundle fails here instead of at get(0).
		if (bundle.getCertificates().isEmpty())
		{
			throw new CryptographicException();
		}
		return bundle.getCertificates().get(0);
	}

	public byte[] getRawBytes()
	{
		// A clone, so callers cannot change the stored encoding.
		return rawData == null ? null : rawData.clone();
	}

	/** The SHA-1 hash of the encoding, as upper-case hex. */
	public String getIdentifierString()
	{
		if (rawData == null)
		{
			return null;
		}
		try
		{
			return hex(MessageDigest.getInstance("SHA-1").digest(rawData));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public String getSubjectName()
	{
		return certificate == null ? null : certificate.getSubjectX500Principal().toString();
	}

	public String getIssuerName()
	{
		return certificate == null ? null : certificate.getIssuerX500Principal().toString();
	}

	/** The serial number as upper-case hex, most significant byte first. */
	public String getSerialNumberString()
	{
		return certificate == null ? null : hex(certificate.getSerialNumber().toByteArray());
	}

	public void reset()
	{
		rawData = null;
		certificate = null;
	}

	/** The class name, or (detailed) subject, issuer, serial number, validity and hash. */
	public String describe(boolean detailed)
	{
		if (!detailed || certificate == null)
		{
			return getClass().getName();
		}
		String nl = System.lineSeparator();
		return "[Subject]" + nl + "  " + getSubjectName() + nl + nl + "[Issuer]" + nl + "  " + getIssuerName() + nl + nl
				+ "[Serial Number]" + nl + "  " + getSerialNumberString() + nl + nl + "[Not Before]" + nl + "  " + certificate.getNotBefore()
				+ nl + nl + "[Not After]" + nl + "  " + certificate.getNotAfter() + nl + nl + "[Thumbprint]" + nl + "  " + getIdentifierString() + nl;
	}

	private static String hex(byte[] bytes)
	{
		StringBuilder text = new StringBuilder();
		for (byte b : bytes)
		{
			text.append(String.format("%02X", b & 0xFF));
		}
		return text.toString();
	}
}
