package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.crypto7.AsymmetricAlgorithm;
import com.aspose.email.internal.cryptography.RsaAlgorithm;
import com.aspose.email.internal.cryptography.RsaParameters;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;

/**
 * An X.509 certificate read from its DER encoding (on the JDK's certificate classes): names, validity, serial number,
 * signature algorithm, and the key pair it goes with (the public RSA key of the certificate unless a private key is set).
 */
public class CertificateInfo
{
	private final java.security.cert.X509Certificate certificate;
	private RsaAlgorithm rsaKey;
	/**
	 * Only set and read back here, never derived from the certificate or from rsaKey.
	 */
	private AsymmetricAlgorithm asymmetricKey;

	public CertificateInfo(byte[] data)
	{
		// Null data and any parse failure, including runtime exceptions from the certificate
		// factory, become a CryptographicException before the object exists.
		this(parse(data));
	}

	public CertificateInfo(java.security.cert.X509Certificate certificate)
	{
		this.certificate = certificate;
	}

	private static java.security.cert.X509Certificate parse(byte[] data)
	{
		if (data == null)
		{
			throw new CryptographicException();
		}
		try
		{
			return (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
		}
		catch (CertificateException | RuntimeException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/** The certificate as the Java runtime's certificate object. */
	public java.security.cert.X509Certificate toJava()
	{
		return certificate;
	}

	/** The issuer's distinguished name as a DER node (a sequence of relative names). */
	public DerNode getIssuerNode()
	{
		return new DerNode(certificate.getIssuerX500Principal().getEncoded());
	}

	public DerNode getSubjectNode()
	{
		return new DerNode(certificate.getSubjectX500Principal().getEncoded());
	}

	public DateTime getNotBefore()
	{
		return new DateTime(DateTime.fromJavaTicks(certificate.getNotBefore().getTime()), 1L);
	}

	public DateTime getNotAfter()
	{
		return new DateTime(DateTime.fromJavaTicks(certificate.getNotAfter().getTime()), 1L);
	}

	/** The serial number's bytes, least significant first. */
	public byte[] getSerialNumber()
	{
		// BigInteger gives big-endian two's complement and may lead with a zero sign byte, which
		// ends up last here: serial 0x80 gives {0x00, 0x80}, returned as {0x80, 0x00}.
		byte[] bigEndian = certificate.getSerialNumber().toByteArray();
		byte[] result = new byte[bigEndian.length];
		for (int i = 0; i < bigEndian.length; i++)
		{
			result[i] = bigEndian[bigEndian.length - 1 - i];
		}
		return result;
	}

	/** The signature algorithm's object identifier. */
	public String getSignatureAlgorithm()
	{
		return certificate.getSigAlgOID();
	}

	public int getVersion()
	{
		return certificate.getVersion();
	}

	/** The RSA key: the private key set for the certificate, else the certificate's public key (null for a non-RSA key). */
	public RsaAlgorithm getRsaKey()
	{
		// Built once and cached. A key given to setRsaKey is returned as is and never replaced. A
		// non-RSA certificate key gives null unless a key was set.
		if (rsaKey == null && certificate.getPublicKey() instanceof RSAPublicKey)
		{
			RSAPublicKey key = (RSAPublicKey) certificate.getPublicKey();
			RsaParameters parameters = new RsaParameters();
			// The sign byte is dropped, so a 2048-bit modulus with its top bit set gives 256 bytes
			// instead of BigInteger's 257.
			parameters.modulus = unsigned(key.getModulus());
			parameters.exponent = unsigned(key.getPublicExponent());
			RSACryptoServiceProvider rsa = new RSACryptoServiceProvider();
			rsa.importParameters(parameters);
			rsaKey = rsa;
		}
		return rsaKey;
	}

	public void setRsaKey(RsaAlgorithm value)
	{
		rsaKey = value;
	}

	public AsymmetricAlgorithm getAsymmetricKey()
	{
		return asymmetricKey;
	}

	public void setAsymmetricKey(AsymmetricAlgorithm value)
	{
		asymmetricKey = value;
	}

	static byte[] unsigned(BigInteger value)
	{
		byte[] bytes = value.toByteArray();
		// Only a single leading zero goes, and a value of zero stays {0} because its array has
		// length 1.
		if (bytes.length > 1 && bytes[0] == 0)
		{
			return java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
		}
		return bytes;
	}
}
