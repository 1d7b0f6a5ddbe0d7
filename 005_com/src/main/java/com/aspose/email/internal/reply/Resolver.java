package com.aspose.email.internal.reply;

import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.internal.x509.Certificate;

/**
 * Decides whether a server certificate is accepted for a request (a certificate policy). certificateProblem: 0 none,
 * else the code of what was found wrong with it.
 */
public abstract class Resolver
{
	/**
	 * Return true to accept the certificate for this request; certificateProblem 0 means nothing
	 * was found wrong.
	 */
	public abstract boolean checkValidationResult(EndpointConnection connection, Certificate certificate, ProxyConnection request,
			int certificateProblem);
}
