/*
 * Event data about one mail string. Handlers can read the mail, and they can set a skip flag and a
 * ValidationResult through public setters.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

public class SyntaxValidatingEventArgs extends EventArgs
{
	public SyntaxValidatingEventArgs(String mail)
	{
		this.mail = mail;
	}

	private String mail;
	private boolean skip;
	private String[] lines;
	private ValidationResult result;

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

	String[] getLines()
	{
		return lines;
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
