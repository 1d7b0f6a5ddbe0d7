package com.aspose.email.internal.reply;

import com.aspose.email.internal.arrays.UriComponents;

/** What a shared EndpointConnection is kept under: the endpoint, the proxy it goes through (or null) and whether it tunnels. */
final class ConnectionKey
{
	private final UriComponents endpoint;
	private final UriComponents proxy;
	private final boolean tunnel;

	ConnectionKey(UriComponents endpoint, UriComponents proxy, boolean tunnel)
	{
		this.endpoint = endpoint;
		this.proxy = proxy;
		this.tunnel = tunnel;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ConnectionKey))
			return false;
		ConnectionKey other = (ConnectionKey) obj;
		// The proxy may be null, and two proxy-less keys match on endpoint and tunnel; the
		// endpoint must not be null.
		return this.tunnel == other.tunnel && this.endpoint.equals(other.endpoint)
				&& (this.proxy == null ? other.proxy == null : this.proxy.equals(other.proxy));
	}

	@Override
	public int hashCode()
	{
		int hash = this.endpoint.hashCode() * 31 + (this.proxy == null ? 0 : this.proxy.hashCode());
		// The tunnel flag takes the low bit; for example, an endpoint hash of 1 with no proxy and
		// a tunnel gives (1*31+0)*2+1 = 63.
		return hash * 2 + (this.tunnel ? 1 : 0);
	}
}
