/*
 * Builds a CMS SignedData over "Hello" with Bouncy Castle, signed with a self-signed RSA
 * certificate generated for the run, and loads it into CmsSignature. verify(true) must succeed,
 * while verify(false), the full verification per the failure message, must throw
 * CryptographicException because no trust store holds the signer.
 */
package com.aspose.email.internal.cms;

import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.Test;

import com.aspose.email.system.exceptions.CryptographicException;

/** A message signed with a self-signed certificate that no trust store holds. */
public class CmsSignatureTest
{
	private static byte[] signedBySelfSignedCertificate() throws Exception
	{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A fresh 2048-bit key per run, so no key or certificate is stored with the test.
		generator.initialize(2048);
		KeyPair keys = generator.generateKeyPair();
		X500Name name = new X500Name("CN=Signer");
		long now = System.currentTimeMillis();
		ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate());
		// Issuer and subject are the same name, the serial is 1, and validity runs from one day
		// (86400000 ms) before now to one day after, so the certificate is current but chains to
		// no trusted root.
		X509CertificateHolder certificate = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(now - 86400000L), new Date(now + 86400000L), name, keys.getPublic()).build(signer);
		CMSSignedDataGenerator cms = new CMSSignedDataGenerator();
		// The same SHA256withRSA signer signs both the certificate and the content.
		cms.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build()).build(signer, certificate));
		// The certificate is embedded so the verifier finds the signer inside the message.
		cms.addCertificates(new JcaCertStore(Collections.singletonList(certificate)));
		// true encapsulates the content, so the encoded bytes carry "Hello" together with the
		// signature.
		return cms.generate(new CMSProcessableByteArray("Hello".getBytes(StandardCharsets.US_ASCII)), true).getEncoded();
	}

	@Test(timeout = 30000)
	public void fullVerificationRejectsUntrustedSigner() throws Exception
	{
		CmsSignature signature = new CmsSignature();
		signature.load(signedBySelfSignedCertificate());
		// Must pass: the signature over the content is valid.
		signature.verify(true);
		try
		{
			// Must throw; reaching the next line fails the test.
			signature.verify(false);
			fail("an untrusted signer certificate passed full verification");
		}
		catch (CryptographicException expected)
		{
		}
	}
}
