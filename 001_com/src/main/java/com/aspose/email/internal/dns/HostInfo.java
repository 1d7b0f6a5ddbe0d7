package com.aspose.email.internal.dns;

public class HostInfo
{
	// GENERATED-MEMBERS
	public boolean getAddressList()
	{
		throw new UnsupportedOperationException();
	}

	public void setAddressList(com.aspose.email.internal.dns.IpAddress[] a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getHostName()
	{
		throw new UnsupportedOperationException();
	}

	public void setHostName(String a0)
	{
		throw new UnsupportedOperationException();
	}

	public void setAliases(String[] a0)
	{
		throw new UnsupportedOperationException();
	}

}
