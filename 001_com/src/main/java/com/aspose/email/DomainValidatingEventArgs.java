package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * <p>Data of the event raised before the domain of an address is checked: a handler may set
 * Skip, with the Result (and the mail exchange servers) to use instead of the check.</p>
 */
public class DomainValidatingEventArgs extends EventArgs
{
	private final String domain;
	private final MailAddress senderData;
	private boolean skip;
	private ValidationResult result;
	private String[] mailExchangeServers;

	public DomainValidatingEventArgs(String domain, MailAddress senderData)
	{
		this.domain = domain;
		this.senderData = senderData;
	}

	public String getDomain()
	{
		return domain;
	}

	public MailAddress getSenderData()
	{
		return senderData;
	}

	public boolean getSkip()
	{
		return skip;
	}

	public void setSkip(boolean value)
	{
		skip = value;
	}

	public ValidationResult getResult()
	{
		return result;
	}

	public void setResult(ValidationResult value)
	{
		result = value;
	}

	public String[] getMailExchangeServers()
	{
		return mailExchangeServers;
	}

	public void setMailExchangeServers(String[] value)
	{
		mailExchangeServers = value;
	}
}
