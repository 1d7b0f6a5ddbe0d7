package com.aspose.email.internal.cipher;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.cms.CertificateInfo;
import com.aspose.email.internal.crypto7.RsaAlgorithm;
import com.aspose.email.internal.crypto7.RsaKeyData;
import com.aspose.email.internal.crypto7.SymmetricAlgorithm2;
import com.aspose.email.system.exceptions.CryptographicException;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * The public-key parts of a certificate as its description lists them: the key (an RSA or DSA algorithm object holding the
 * public key), the encoded key value and the encoded algorithm parameters.
 */
public class Extensions
{
	private final CertificateInfo certificate;
	private final SubjectPublicKeyInfo keyInfo;

	public Extensions(CertificateInfo certificate)
	{
		// Keeps its own CertificateInfo built from the Java certificate rather than the one passed
		// in.
		this.certificate = new CertificateInfo(certificate.toJava());
		this.keyInfo = SubjectPublicKeyInfo.getInstance(certificate.toJava().getPublicKey().getEncoded());
	}

	/** The public key as an algorithm object (RSA or DSA). */
	public SymmetricAlgorithm2 getKey()
	{
		// RSA keys come from CertificateInfo; DSA keys are rebuilt from p, q, g and y; any other
		// key type throws.
		if (certificate.getRsaKey() != null)
		{
			return certificate.getRsaKey();
		}
		if (certificate.toJava().getPublicKey() instanceof DSAPublicKey)
		{
			DSAPublicKey key = (DSAPublicKey) certificate.toJava().getPublicKey();
			DSAParams params = key.getParams();
			RsaKeyData data = new RsaKeyData();
			data.p = unsigned(params.getP());
			data.q = unsigned(params.getQ());
			data.g = unsigned(params.getG());
			data.y = unsigned(key.getY());
			RsaAlgorithm dsa = new RsaAlgorithm();
			dsa.importKey(data);
			return dsa;
		}
		throw new CryptographicException();
	}

	/** The DER encoding of the key itself (the content of the subject public key bit string). */
	public DerNode getEncodedKeyValue()
	{
		return new DerNode(keyInfo.getPublicKeyData().getOctets());
	}

	/** The DER encoding of the key algorithm's parameters (NULL where it has none). */
	public DerNode getEncodedParameters()
	{
		try
		{
			// Bytes 5, 0 are the DER NULL tag followed by a zero length.
			return keyInfo.getAlgorithm().getParameters() == null ? new DerNode(new byte[] { 5, 0 })
					: new DerNode(keyInfo.getAlgorithm().getParameters().toASN1Primitive().getEncoded());
		}
		catch (java.io.IOException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	private static byte[] unsigned(BigInteger value)
	{
		byte[] bytes = value.toByteArray();
		// Drops the sign byte BigInteger adds when the top bit is set, so 0x00 0x80 becomes 0x80;
		// a lone 0 stays.
		return bytes.length > 1 && bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
	}
}
