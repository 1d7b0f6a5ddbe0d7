/*
 * Signs a short message with a fresh 1024-bit key and checks that the provider's own verification
 * accepts it and rejects a one-character change. It then verifies the same signature with the
 * JDK's SHA256withRSA, using the exported public key.
 */
package com.aspose.email.system.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aspose.email.internal.cryptography.RsaParameters;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

import org.junit.Test;

/** The RSA provider DKIM signs with: PKCS#1 v1.5 signatures that standard RSA verifiers accept, and that fail on changed data. */
public class RSACryptoServiceProviderTest
{
	@Test(timeout = 20000)
	public void signsDataVerifiably() throws Exception
	{
		RSACryptoServiceProvider rsa = new RSACryptoServiceProvider(1024);
		byte[] data = "header and body".getBytes(StandardCharsets.US_ASCII);
		byte[] signature = rsa.signData(data, "SHA256");

		assertTrue(rsa.verifyData(data, "SHA256", signature));
		assertFalse(rsa.verifyData("header and b0dy".getBytes(StandardCharsets.US_ASCII), "SHA256", signature));

		// false exports only the public part, the modulus and the exponent, which is all
		// verification needs.
		RsaParameters key = rsa.exportParameters(false);
		// BigInteger(1, ...) reads the bytes as an unsigned big-endian magnitude; without the sign
		// argument, a modulus with its top bit set would turn negative.
		PublicKey publicKey = KeyFactory.getInstance("RSA")
				.generatePublic(new RSAPublicKeySpec(new BigInteger(1, key.modulus), new BigInteger(1, key.exponent)));
		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(publicKey);
		verifier.update(data);
		assertTrue(verifier.verify(signature));
	}
}
