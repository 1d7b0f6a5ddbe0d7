/*
 * Network credential built from a user and a password with an empty third argument. It answers
 * every credential lookup with itself.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringHelper;
import com.aspose.email.internal.dns.NetworkCredential2;
import com.aspose.email.system.NetworkCredential;

class ProxyCredential extends NetworkCredential implements NetworkCredential2
{
	public ProxyCredential()
	{
	}

	public ProxyCredential(String user, String password)
	{
		super(user, password, StringHelper.EMPTY);
	}

	@Override
	public NetworkCredential getCredential(String host, int port, String authType)
	{
		// Host, port and authentication type are ignored.
		return this;
	}
}
