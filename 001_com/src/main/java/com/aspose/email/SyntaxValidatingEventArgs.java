/*
 * Carries one address through a syntax-validation event: the address is fixed at construction,
 * while handlers may set the skip flag and a result that the raising code can read back.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

public class SyntaxValidatingEventArgs extends EventArgs
{
	private String mail;
	private boolean skip;
	/**
	 * No member of this class assigns this field.
	 */
	private String[] mailExchangeServers;
	private ValidationResult result;

	public SyntaxValidatingEventArgs(String mail)
	{
		this.mail = mail;
	}

	public String getMail()
	{
		return mail;
	}

	public boolean getSkip()
	{
		return skip;
	}
	public void setSkip(boolean value)
	{
		skip = value;
	}

	String[] getMailExchangeServers()
	{
		return mailExchangeServers;
	}

	public ValidationResult getResult()
	{
		return result;
	}
	public void setResult(ValidationResult value)
	{
		result = value;
	}
}
