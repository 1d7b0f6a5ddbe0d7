package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Options for requesting mail tips: the source address, the recipients list
 * and the mail tips requested.
 *
 */
public final class GetMailTipsOptions
{
	private MailAddress sendingAs;
	private MailAddressCollection recipients = new MailAddressCollection();
	private int mailTipsRequested;

	/**
	 * Initializes a new instance of the GetMailTipsOptions class with the source address, the recipients list
	 * and the mail tips requested.
	 *
	 * @param sendingAs The source address.
	 * @param recipients The target address list.
	 * @param mailTipsRequested The mail tip type requested.
	 */
	public GetMailTipsOptions(MailAddress sendingAs, MailAddressCollection recipients, int mailTipsRequested)
	{
		this.setSendingAs(sendingAs);
		this.setRecipients(recipients);
		this.setMailTipsRequested(mailTipsRequested);
	}

	/**
	 * Gets the source address.
	 *
	 * <p><b>Getter:</b> Gets the Source address.</p>
	 *
	 * @return The source address.
	 */
	public MailAddress getSendingAs()
	{
		return this.sendingAs;
	}

	/**
	 * Sets the source address.
	 *
	 * <p><b>Setter:</b> Sets the Source address.</p>
	 *
	 * @param value The source address.
	 */
	public void setSendingAs(MailAddress value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}
		this.sendingAs = value;
	}

	/**
	 * Gets the target address list.
	 *
	 * <p><b>Getter:</b> Gets the target address list.</p>
	 *
	 * @return The target address list.
	 */
	public MailAddressCollection getRecipients()
	{
		return this.recipients;
	}

	/**
	 * Sets the target address list.
	 *
	 * <p><b>Setter:</b> Sets the target address list.</p>
	 *
	 * @param value The target address list.
	 */
	public void setRecipients(MailAddressCollection value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
		}
		this.recipients = value;
	}

	/**
	 * Gets the mail tip type requested.
	 *
	 * <p><b>Getter:</b> Gets the mail tip type requested.</p>
	 *
	 * @return The mail tip type requested.
	 */
	public int getMailTipsRequested()
	{
		return this.mailTipsRequested;
	}

	/**
	 * Sets the mail tip type requested.
	 *
	 * <p><b>Setter:</b> Sets the mail tip type requested.</p>
	 *
	 * @param value The mail tip type requested.
	 */
	public void setMailTipsRequested(int value)
	{
		this.mailTipsRequested = value;
	}
}
