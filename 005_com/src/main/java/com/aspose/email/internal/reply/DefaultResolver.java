package com.aspose.email.internal.reply;

import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.internal.x509.Certificate;

/** The certificate policy in force unless another is set: accepts only certificates with no problem found. */
class DefaultResolver extends Resolver
{
	@Override
	public boolean checkValidationResult(EndpointConnection connection, Certificate certificate, ProxyConnection request,
			int certificateProblem)
	{
		// Any problem code other than 0 refuses the certificate, whatever the connection or
		// request.
		return certificateProblem == 0;
	}
}
