package com.aspose.email.internal.dns;

public class ProxyConnection
{
	// GENERATED-MEMBERS
	public ProxyConnection(com.aspose.email.internal.arrays.UriComponents a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setMethod(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setCookieContainer(com.aspose.email.internal.dns.CookieContainer a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setContentType(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setReferer(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setContentLength(long a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setAllowAutoRedirect(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRequestStream()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getResponse()
	{
		throw new UnsupportedOperationException();
	}

	public void setOptions(com.aspose.email.internal.net.ConnectionOptions a0)
	{
		throw new UnsupportedOperationException();
	}

	public com.aspose.email.HeaderCollection getHeaders()
	{
		throw new UnsupportedOperationException();
	}

	public void setContentLength(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setPreAuthenticate(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setKeepAlive(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setProxy(com.aspose.email.internal.dns.ProxyInfo a0)
	{
		throw new UnsupportedOperationException();
	}

	public com.aspose.email.internal.crypto4.CookieStore getCookies()
	{
		throw new UnsupportedOperationException();
	}

	public void addRange(String a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public void setAccept(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setCredentials(com.aspose.email.system.ICredentials a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setCertificates(com.aspose.email.internal.dns.ProxyProvider a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setUseBuffering(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setTimeout(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMethod()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getRequestUri()
	{
		throw new UnsupportedOperationException();
	}

	public com.aspose.email.system.IAsyncResult beginGetResponse(com.aspose.email.system.AsyncCallback a0, Object a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R endGetResponse(com.aspose.email.system.IAsyncResult a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setProtocolVersion(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
