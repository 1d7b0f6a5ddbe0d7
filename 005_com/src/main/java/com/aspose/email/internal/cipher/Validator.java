/*
 * Decides whether a certificate is acceptable, and answers false instead of throwing on any
 * security or runtime failure. A self-signed certificate is checked against its own public key.
 * Any other certificate is validated as a one-element PKIX path against the anchors of the
 * runtime's default trust managers, so it passes only when an anchor issued it directly.
 */
package com.aspose.email.internal.cipher;

import java.security.cert.CertPathValidator;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks a certificate: within its validity period, and either self-signed with a valid signature or validated (PKIX,
 * without revocation checks) up to a trust anchor of the Java runtime's default trust store.
 */
public class Validator
{
	public boolean check(Certificate certificate)
	{
		try
		{
			java.security.cert.X509Certificate cert = certificate.getCertificate().toJava();
			// Throws when the current time is outside the validity period, which ends the check
			// with false.
			cert.checkValidity();
			if (cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal()))
			{
				cert.verify(cert.getPublicKey());
				return true;
			}
			javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
			// A null key store makes the factory use the runtime's default trust store.
			factory.init((java.security.KeyStore) null);
			Set<TrustAnchor> anchors = new HashSet<TrustAnchor>();
			for (javax.net.ssl.TrustManager manager : factory.getTrustManagers())
			{
				if (manager instanceof javax.net.ssl.X509TrustManager)
				{
					for (java.security.cert.X509Certificate issuer : ((javax.net.ssl.X509TrustManager) manager).getAcceptedIssuers())
					{
						anchors.add(new TrustAnchor(issuer, null));
					}
				}
			}
			PKIXParameters parameters = new PKIXParameters(anchors);
			// No revocation checking is done, so the path is judged on signatures, validity and
			// anchors alone.
			parameters.setRevocationEnabled(false);
			CertPathValidator.getInstance("PKIX").validate(CertificateFactory.getInstance("X.509").generateCertPath(Collections.singletonList(cert)), parameters);
			return true;
		}
		catch (java.security.GeneralSecurityException | RuntimeException e)
		{
			return false;
		}
	}
}
