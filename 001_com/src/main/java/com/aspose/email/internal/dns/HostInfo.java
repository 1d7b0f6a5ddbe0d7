/*
 * Holds what is known about a host: its name, aliases and addresses. The two arrays start empty
 * rather than null.
 */
package com.aspose.email.internal.dns;

/**
 * A host: its name, aliases and addresses.
 */
public class HostInfo
{
	private String hostName;
	private String[] aliases = new String[0];
	private IpAddress[] addressList = new IpAddress[0];

	public String getHostName()
	{
		return hostName;
	}

	public void setHostName(String value)
	{
		hostName = value;
	}

	public void setAliases(String[] value)
	{
		aliases = value;
	}

	public IpAddress[] getAddressList()
	{
		return addressList;
	}

	public void setAddressList(IpAddress[] value)
	{
		addressList = value;
	}
}
