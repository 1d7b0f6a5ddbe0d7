package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 <p>GetMailTipsOptions</p>
*/
public final class GetMailTipsOptions
{
	private MailAddress sendingAs;
	private MailAddressCollection recipients;
	private int mailTipsRequested;

	public GetMailTipsOptions(MailAddress sendingAs, MailAddressCollection recipients, int mailTipsRequested)
	{
		this.recipients = new MailAddressCollection();
		this.setSendingAs(sendingAs);
		this.setRecipients(recipients);
		this.setMailTipsRequested(mailTipsRequested);
	}

	/** 
	 Gets the sendingAs.
	*/
	public MailAddress getSendingAs()
	{
		return this.sendingAs;
	}

	/** 
	 Sets the sendingAs.
	*/
	public void setSendingAs(MailAddress value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		this.sendingAs = value;
	}

	/** 
	 Gets the options regarding recipients.
	*/
	public MailAddressCollection getRecipients()
	{
		return this.recipients;
	}

	/** 
	 Sets options regarding recipients.
	*/
	public void setRecipients(MailAddressCollection value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		this.recipients = value;
	}

	/** 
	 Gets the types of information to return.
	*/
	public int getMailTipsRequested()
	{
		return this.mailTipsRequested;
	}

	/** 
	 Sets the types of information to return.
	*/
	public void setMailTipsRequested(int value)
	{
		this.mailTipsRequested = value;
	}
}
