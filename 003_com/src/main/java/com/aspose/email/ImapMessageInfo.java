package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

import java.util.Date;

/// <summary>
/// Provides information about a message in a mailbox: sender and recipient
/// addresses, subject, date, message id, flags and other data.
/// </summary>
final public class ImapMessageInfo implements IDisposable
{
	private DateTime internalDate = new DateTime();
	ImapMessageFlags flags;
	MailMessage message;
	long length;
	private int sequenceNumber;
	String uniqueId;
	private String parentFolder;
	private long modificationSequence;
	private final Dictionary<String, String> extraParameters = new Dictionary<String, String>();

	public MailAddressCollection getCC()
	{
		return this.message.getCC();
	}

	public MailAddressCollection getBCC()
	{
		return this.message.getBcc();
	}

	public String getParentFolder()
	{
		return parentFolder;
	}

	void setParentFolder(String value)
	{
		parentFolder = value;
	}

	/**
	 Gets the message date.
	*/
	DateTime getSentDateTime()
	{
		return this.message.f();
	}

	public Date getDate()
	{
		return DateTime.toJava(getSentDateTime());
	}

	/**
	The internal date of the message.
	*/
	DateTime getInternalDateTime()
	{
		return internalDate;
	}

	public Date getInternalDate()
	{
		return DateTime.toJava(getInternalDateTime());
	}

	void setInternalDateTime(DateTime value)
	{
		value.CloneTo(internalDate);
	}

	public long getModificationSequence()
	{
		return modificationSequence;
	}

	void setModificationSequence(long value)
	{
		modificationSequence = value;
	}

	public ImapMessageFlags getFlags()
	{
		return flags;
	}

	public MailAddress getFrom()
	{
		return this.message.getFrom();
	}

	/// <summary>
	/// Returns true if the message has been replied.(Get the value of the FLAG ANSWERED)
	/// </summary>
	public boolean getAnswered()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, ImapMessageFlags.getAnswered()), ImapMessageFlags.getEmpty());
	}

	/**
	Returns true if the message has been deleted.(Get the value of the FLAG DELETED)
	*/
	public boolean getDeleted()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, ImapMessageFlags.getDeleted()), ImapMessageFlags.getEmpty());
	}

	/**
	Returns true if the message is a draft.(Get the value of the FLAG DRAFT)
	*/
	public boolean getDraft()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, ImapMessageFlags.getDraft()), ImapMessageFlags.getEmpty());
	}

	/**
	Returns true if the message is a flagged.(Get the value of the FLAG FLAGGED)
	*/
	public boolean getFlagged()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, ImapMessageFlags.getFlagged()), ImapMessageFlags.getEmpty());
	}

	/**
	Returns true if the message is recent.(Get the value of the FLAG RECENT)
	*/
	public boolean getRecent()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, ImapMessageFlags.getRecent()), ImapMessageFlags.getEmpty());
	}

	/**
	Returns true if the message has been read.
	*/
	public boolean isRead()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(flags, ImapMessageFlags.isRead()), ImapMessageFlags.getEmpty());
	}

	/// <summary>
	/// Gets a length of the message in the mailbox
	/// </summary>
	public long getLength()
	{
		return length;
	}

	/// <summary>
	/// Message reply address
	/// </summary>
	public MailAddress getReplyTo()
	{
		return MailAddress.to_MailAddress(this.message.getReplyToList());
	}

	/// <summary>
	/// Sender e-mail address, or the From address when no sender is set
	/// </summary>
	public MailAddress getSender()
	{
		final MailAddress sender = this.message.getSender();
		if (sender != null)
		{
			return sender;
		}
		else if (this.message.getFrom() != null)
		{
			return this.message.getFrom();
		}
		else
		{
			return null;
		}
	}

	/// <summary>
	/// Position of the message in the mailbox
	/// </summary>
	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	/// <summary>
	/// Gets message subject
	/// </summary>
	public String getSubject()
	{
		return this.message.getSubject();
	}

	/// <summary>
	/// Gets recipients of the message
	/// </summary>
	public MailAddressCollection getTo()
	{
		return this.message.getTo();
	}

	/// <summary>
	/// Gets message ID
	/// </summary>
	public String getMessageId()
	{
		return this.message.getMessageId();
	}

	/// <summary>
	/// Gets unique identifier of the message.
	/// </summary>
	public String getUniqueId()
	{
		return uniqueId;
	}

	ImapMessageInfo(int sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
		flags = ImapMessageFlags.getEmpty();
		message = new MailMessage();
	}

	/// <summary>
	/// To return the collection of key/value pairs for the extra parameters defined for the message.
	/// </summary>
	public IGenericDictionary<String, String> getExtraParameters()
	{
		return this.extraParameters;
	}

	@Override
	public void dispose()
	{
		if (this.message != null)
		{
			this.message.dispose();
		}
	}

	/**
	 Return string description of the object. The string includes the
	 sequence number, unique id and subject.

	@return String that represents object.
	*/
	@Override
	public String toString()
	{
		return com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { com.aspose.email.internal.conversion.ObjectConverter.box(ImapMessageInfo.this.getSequenceNumber()), ImapMessageInfo.this.getUniqueId(), ImapMessageInfo.this.getSubject() });
	}
}
