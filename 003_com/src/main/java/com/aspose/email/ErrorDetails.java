package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;

/** 
 Provides detail information about an error.
 
*/
public class ErrorDetails
{
	public ErrorDetails()
	{
	}

	/** 
	 Initializes a new instance of the ErrorDetails class.
	 
	 @param status Error domain.
	 @param reason Short error reason.
	*/
	public ErrorDetails(String status, String reason)
	{
		this.reason = reason;
		this.domain = status;
	}

	private String domain;

	/** 
	 Error domain.
	 
	*/
	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String value)
	{
		domain = value;
	}

	private String reason;

	/** 
	 Short error reason.
	 
	*/
	public String getReason()
	{
		return reason;
	}

	public void setReason(String value)
	{
		reason = value;
	}

	/** 
	 Adds all members to a string.
	 
	 @return Returns the string.
	*/
	@Override
	public String toString()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { domain, reason });
	}
}
