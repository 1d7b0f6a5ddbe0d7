package com.aspose.email;

/**
 * <p>One resource limit of an IMAP quota root (RFC 2087): the resource, its usage and its limit.</p>
 */
public class ImapQuota
{
	private final String quotaRootName;
	private final String resourceName;
	private final int usage;
	private final int limit;

	/**
	 * All four values are fixed here and only read afterwards. Usage is not checked against limit.
	 */
	ImapQuota(String quotaRootName, String resourceName, int usage, int limit)
	{
		this.quotaRootName = quotaRootName;
		this.resourceName = resourceName;
		this.usage = usage;
		this.limit = limit;
	}

	public String getQuotaRootName()
	{
		return quotaRootName;
	}

	public String getResourceName()
	{
		return resourceName;
	}

	public int getUsage()
	{
		return usage;
	}

	public int getLimit()
	{
		return limit;
	}
}
