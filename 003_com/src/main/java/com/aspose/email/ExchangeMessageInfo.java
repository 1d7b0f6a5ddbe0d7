package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;

/** Defines information about the message retrieved from Exchange server.*/
public abstract class ExchangeMessageInfo
{
	MailHeaderData mailItem;
	private DateTime internalDateTime;
	private int size;
	private ExchangeAttachmentInfoCollection attachments;

	/** 
	 * Gets a value representing the unique uri of the message.
	*/
	public abstract String getUniqueUri();
	/** 
	 * Sets the unique uri of the message.
	*/
	abstract void setUniqueUri(String value);
	
	/** 
	 * CC recipients
	*/
	
	public MailAddressCollection getCC() { return mailItem.getCc(); } 
	
	/** 
	 * BCC recipients
	*/
	
	public MailAddressCollection getBcc() { return mailItem.getBcc(); } 
	
	/** 
	 * Gets the date when email was sent
	*/
	DateTime getSentDateTime()
	{
		return mailItem.getSentDate() ;
	}
	
	/** 
	 * Gets the date when email was sent
	*/
	public java.util.Date getDate()
	{
		return DateTime.toJava(getSentDateTime());
	}

	/** 
	 * Gets a value indicating when an item was saved to the server.
	*/
	DateTime getInternalDateTime() { return internalDateTime; } 
	/** 
	 * Gets additional date timestamp which can be used. 
	*/
	
	public java.util.Date getInternalDate() { return DateTime.toJava(getInternalDateTime()); } 
	

	void setInternalDateTime(DateTime internalDateTime)
	{
		internalDateTime.CloneTo(this.internalDateTime);
	}
	/**
	 * Gets a value indicating the sender.
	*/
	
	public MailAddress getFrom() { return mailItem.getFrom(); } 
	/** 
	 * Gets the subject.
	*/
	
	public String getSubject() { return mailItem.getSubject(); } 
	/**
	 * Gets a value indicating the recipients of the message.
	*/
	
	public MailAddressCollection getTo() { return mailItem.getTo(); } 
	/** 
	 * Gets unique Internet message id.
	*/
	
	public String getMessageId() { return mailItem.getMessageId(); } 
	/** 
	 * Gets message size (in bytes)
	*/
	
	public int getSize() { return size; } 
	void setSize(int value) { size = value; }

	/** 
	 * Gets a value indicating whether the email has attachments.
	 * <value><c>true</c> if the email has attachments; otherwise, <c>false</c>.</value>
	*/
	public abstract boolean hasAttachments();
	/** 
	 * Gets a value indicating whether the email has been read
	 * <value><c>true</c> if email has been read; otherwise, <c>false</c>.</value>
	*/
	public abstract boolean isRead();
	/** 
	 * Gets the list of message attachments.
	*/
	
	public ExchangeAttachmentInfoCollection getAttachments() { return attachments; } 
	private final Dictionary<PropertyDescriptor, Object> properties;

	Dictionary<PropertyDescriptor, Object> getProperties() { return properties; } 
	

	protected ExchangeMessageInfo()
	{
		mailItem = new MailHeaderData();
		internalDateTime = new DateTime();
		attachments = new ExchangeAttachmentInfoCollection();
		properties = new Dictionary<PropertyDescriptor, Object>();
	}


	abstract void setRead(boolean value);

	abstract void setHasAttachments(boolean value);

	@Override
	public String toString()
	{
		return getSubject();
	}
}
