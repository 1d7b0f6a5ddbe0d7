package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * The ErrorDetails property
 */
public class ErrorDetails
{
	private String domain;

	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String value)
	{
		domain = value;
	}

	private String reason;

	public String getReason()
	{
		return reason;
	}

	public void setReason(String value)
	{
		reason = value;
	}

	public ErrorDetails()
	{
		super();
	}

	/**
	 * Creates an instance of the ErrorDetails class 
	 */
	public ErrorDetails(String domain, String reason)
	{
		super();
		this.domain = domain;
		this.reason = reason;
	}

	/**
	 * Returns the string presentation of this instance 
	 */
	@Override
	public String toString()
	{
		return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{domain, reason});
	}
}
