package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

public class ReminderAttendee
{
	private String address;

	private ReminderAttendee()
	{ }

    /**
     * Initializes a new instance of the &lt;see cref="ReminderAttendee"/&gt; class using an email address.
     * @param address The email address of the attendee.
     */
	public ReminderAttendee(String address)
	{
		setAddress(address);
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String value)
	{
		if (!MailContentHelper.isMarkerOne(value))
		{ throw new ArgumentException(StringDecoder.decode(new byte[] {})); }

		this.address = value;
	}

	TextAttachmentNode toTextNode()
	{
		String addressValue = com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { this.address });
		return new TextAttachmentNode(addressValue);
	}

}
