package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.Date;

/**
 * Represent base message information in exchange
 */
public abstract class ExchangeMessageInfo {
	MessageHeaderData message = new MessageHeaderData();
	private DateTime internalDate = new DateTime();
	private int size;
	private ExchangeAttachmentInfoCollection attachments = new ExchangeAttachmentInfoCollection();
	private final Dictionary<PropertyDescriptor, Object> properties = new Dictionary<PropertyDescriptor, Object>();

	protected ExchangeMessageInfo() {
	}

	/**
	 * Gets the displayed address of the cc field.
	 *
	 * @return MailAddressCollection of the cc field.
	 */
	public MailAddressCollection getCC() {
		return message.getCC();
	}

	/**
	 * Gets message's bcc information.
	 *
	 * @return MailAddressCollection of the bcc field.
	 */
	public MailAddressCollection getBcc() {
		return message.getBcc();
	}

	DateTime getDateTime() {
		return message.getDate();
	}

	/**
	 * Gets Date field of the message.
	 *
	 * @return The date of the message.
	 */
	public Date getDate() {
		return DateTime.toJava(getDateTime());
	}

	DateTime getInternalDateTime() {
		return internalDate;
	}

	/**
	 * Gets the InternalDate of the message
	 */
	public Date getInternalDate() {
		return DateTime.toJava(getInternalDateTime());
	}

	void setInternalDateTime(DateTime value) {
		value.CloneTo(internalDate);
	}

	/**
	 * Gets "Sender" field information.
	 *
	 * @return MailAddress of the sender.
	 */
	public MailAddress getFrom() {
		return message.getFrom();
	}

	/**
	 * Gets the subject of the message.
	 *
	 * @return String containing the subject of the message.
	 */
	public String getSubject() {
		return message.getSubject();
	}

	/**
	 * Returns collection of recipients
	 */
	public MailAddressCollection getTo() {
		return message.getTo();
	}

	/**
	 * Gets the "Message-Id" value.
	 */
	public String getMessageId() {
		return message.getMessageId();
	}

	/**
	 * Gets the size of message in bytes.
	 *
	 * @return size of message.
	 */
	public int getSize() {
		return size;
	}

	void setSize(int value) {
		size = value;
	}

	/**
	 * Gets the attachment collection in a message.
	 *
	 * @return attachment collection in a message.
	 * @see ExchangeAttachmentInfo
	 * @see ExchangeAttachmentInfoCollection
	 */
	public ExchangeAttachmentInfoCollection getAttachments() {
		return attachments;
	}

	Dictionary<PropertyDescriptor, Object> getProperties() {
		return properties;
	}

	/**
	 * Specific message identifier
	 */
	public abstract String getUniqueUri();

	abstract void setUniqueUri(String value);

	/**
	 * Gets if message was read.
	 *
	 * @return if message was read.
	 */
	public abstract boolean isRead();

	abstract void setRead(boolean value);

	/**
	 * Gets if message has attachments.
	 *
	 * @return if message has attachments.
	 */
	public abstract boolean hasAttachments();

	abstract void setHasAttachments(boolean value);

	/**
	 * Gets information which type of message represents this object.
	 */
	public abstract int getMessageInfoType();
	abstract void setMessageInfoType(int value);

	/**
	 * Returns message subject.
	 *
	 * @return A copy of subject property of this instance.
	 */
	@Override
	public String toString() {
		return getSubject();
	}
}
