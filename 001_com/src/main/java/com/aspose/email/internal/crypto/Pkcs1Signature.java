/*
 * Signs and checks a precomputed hash with RSA. digestInfo maps the hash algorithm's name to its
 * object identifier and DER-encodes a DigestInfo holding the hash. sign and verify feed that
 * encoding to a NONEwithRSA Signature using the private or public key of the provider's
 * ManagedRsa. NONEwithRSA applies PKCS#1 v1.5 padding to the given bytes without hashing them
 * again, so the encoded DigestInfo is what gets signed.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.cryptography.HashAlgorithm;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Signature;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** RSA signatures of a hash with PKCS#1 v1.5 padding (DigestInfo of the hash, signed with the Java runtime's raw RSA). */
public class Pkcs1Signature
{
	private static byte[] digestInfo(HashAlgorithm hash, byte[] hashValue)
	{
		ASN1ObjectIdentifier oid;
		// Only SHA-1, SHA-256, SHA-384, SHA-512 and MD5 are accepted; any other name throws
		// CryptographicException.
		switch (hash.getAlgorithm())
		{
			case "SHA-1": oid = OIWObjectIdentifiers.idSHA1; break;
			case "SHA-256": oid = NISTObjectIdentifiers.id_sha256; break;
			case "SHA-384": oid = NISTObjectIdentifiers.id_sha384; break;
			case "SHA-512": oid = NISTObjectIdentifiers.id_sha512; break;
			case "MD5": oid = PKCSObjectIdentifiers.md5; break;
			default: throw new CryptographicException();
		}
		try
		{
			// The algorithm identifier carries an explicit NULL parameter.
			return new DigestInfo(new AlgorithmIdentifier(oid, DERNull.INSTANCE), hashValue).getEncoded("DER");
		}
		catch (IOException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public static byte[] sign(RSACryptoServiceProvider rsa, HashAlgorithm hash, byte[] hashValue)
	{
		try
		{
			Signature signature = Signature.getInstance("NONEwithRSA");
			signature.initSign(rsa.getManagedRsa().getPrivateKey());
			signature.update(digestInfo(hash, hashValue));
			return signature.sign();
		}
		catch (GeneralSecurityException | NullPointerException e)
		{
			// A NullPointerException is also turned into CryptographicException; String.valueOf
			// turns a null message into the text "null".
			throw new CryptographicException(String.valueOf(e.getMessage()));
		}
	}

	public static boolean verify(RSACryptoServiceProvider rsa, HashAlgorithm hash, byte[] hashValue, byte[] signatureValue)
	{
		try
		{
			Signature signature = Signature.getInstance("NONEwithRSA");
			signature.initVerify(rsa.getManagedRsa().getPublicKey());
			signature.update(digestInfo(hash, hashValue));
			return signature.verify(signatureValue);
		}
		catch (GeneralSecurityException e)
		{
			// Key or signature problems reported by the runtime give false rather than an
			// exception.
			return false;
		}
	}
}
