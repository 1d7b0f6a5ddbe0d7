package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;

/**
 * <p>The Exchange web services client for an Exchange 2016 server (the version the server reported
 * when the client was made; EwsClient adapts its requests to it).</p>
 */
class Exchange2016Client extends EwsClient
{
	Exchange2016Client(String exchangeUrl, ICredentials credentials, WebProxy proxy, boolean acceptUntrustedCertificate,
			String impersonatedMailbox, ServerVersionInfo serverVersionInfo, ContextHolder requestContext)
	{
		super(exchangeUrl, credentials, proxy, acceptUntrustedCertificate, impersonatedMailbox, serverVersionInfo, requestContext);
	}
}
