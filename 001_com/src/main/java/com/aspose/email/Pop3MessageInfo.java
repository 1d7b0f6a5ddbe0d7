package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;

import java.util.Date;

/** Contains certain message information. */
public final class Pop3MessageInfo implements IDisposable
{
	/** 
	 Gets CC property of message.
	*/
	public MailAddressCollection getCC()
	{
		return this.message.getCC();
	}

	DateTime getDateTime()
	{
		return this.message.getDateTime();
	}
	/** 
	 Gets Date property of message.
	*/
	public Date getDate()
	{
		return DateTime.toJava(getDateTime());
	}
    /**
     * Gets email address of the message.
     * 
     */
    public MailAddressCollection getFrom() 
    {
        return MailAddressCollection.to_MailAddressCollection(message.getFrom());
    }

    /** 
	 Returns a HeaderCollection that contains all of the MailMessage header fields from the current message.
	*/
	public HeaderCollection getHeaders()
	{
		return message.getHeaders();
	}
	/** 
	 Gets the estimated size of the received POP3 message in octets.
	*/
	public long getSize()
	{
		return size;
	}
	private long size;

	/** 
	 Returns a MailAddressCollection that contains the reply-to addresses for the mail message.
	*/
	public MailAddressCollection getReplyTo()
	{
		return message.getReplyToList();
	}
	/** 
	 Gets email address of the message.
	*/
	public MailAddress getSender()
	{
		return message.getSender();
	}
	/** 
	 Gets the sequence number of the message in mailbox.
	*/
	public int getSequenceNumber()
	{
		return sequenceNumber;
	}
	private int sequenceNumber;

	/** 
	 Gets the subject line of message.
	*/
	public String getSubject()
	{
		return message.getSubject();
	}

	/** 
	 Gets additional address information from a recipient (To header).
	*/
	public MailAddressCollection getTo()
	{
		return message.getTo();
	}

	/** 
	 Gets the unique ID of the message.
	*/
	public String getUniqueId()
	{
		return uniqueId;
	}
	private String uniqueId;

	void setMessage(MailMessage value) {
		this.message = value;
	}

    void setUniqueId(String value) {
        this.uniqueId = value;
    }

    void setSize(long value) {
        this.size = value;
    }

    void setSequenceNumber(int value) {
        this.sequenceNumber = value;
    }

	public String toString()
	{
		return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), getSubject());
	}

    private MailMessage message;

    /**
     * Sets the message (its headers) that the properties above read.
     */
    void setHeaderMessage(MailMessage value) {
        this.message = value;
    }

    Pop3MessageInfo() {
	}

    Pop3MessageInfo(int sequenceNumber, String uniqueId, long size) {
        this.sequenceNumber = sequenceNumber;
        this.size = size;
        this.uniqueId = uniqueId;

        this.message = new MailMessage();
	}

    Pop3MessageInfo(int sequenceNumber, String uniqueId) {
        this.sequenceNumber = sequenceNumber;
        this.uniqueId = uniqueId;

        this.message = new MailMessage();
	}


	/** 
	 Cleans all used unmanaged resources.
	*/
	public void dispose()
	{
		if (message != null) {
            message.dispose();
		}
	}
}
