package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;

import java.util.Date;

/**
 * Contains information about the message.
 * */

public final class Pop3MessageInfo implements IDisposable
{
  private MailMessage message;
  private String uniqueId;
  private int sequenceNumber;
  private long size;


  Pop3MessageInfo() 	{	}

  Pop3MessageInfo(int sequenceNumber, String uniqueId, long size)
  {
    this.sequenceNumber = sequenceNumber;

    this.size = size;

    this.uniqueId = uniqueId;

    message = new MailMessage();
  }

  Pop3MessageInfo(int sequenceNumber, String uniqueId)
  {
    this.sequenceNumber = sequenceNumber;

    this.uniqueId = uniqueId;

    this.message = new MailMessage();
  }

  /**
   * This property contains carbon copy (CC) recipients of message, got from 
   * original message object.
   * <see>MailMessage</see>
   * <see>MailAddressCollection</see>
   * @see Pop3MessageInfo#getCC()
   * 
   */
  public MailAddressCollection getCC()
  {
    return message.getCC();
  }

  DateTime getDateTime()
  {
    return message.getDateTime();
  }

  /**
   * This property contains date of message, got from original message object.
   * <see>MailMessage</see>
   * 
   */
  public Date getDate()
  {
    return DateTime.toJava(this.getDateTime());
  }

  /**
   * This property contains From recipients of message, got from 
   * original message object.
   * <see>MailMessage</see>
   * <see>MailAddressCollection</see>
   * @see Pop3MessageInfo#getFrom()
   * 
   */
  public MailAddressCollection getFrom()
  {
    return MailAddressCollection.to_MailAddressCollection(message.getFrom());
  }

  /**
   * This property contains header collection of message, got from 
   * original message object.
   * <see>MailMessage</see>
   * <see>HeaderCollection</see>
   * @see Pop3MessageInfo#getHeaders()
   * 
   */
  public HeaderCollection getHeaders()
  {
    return message.getHeaders();
  }

  /**
   * This property contains size of message.
   * @see Pop3MessageInfo#getSize()
   * 
   */
  public long getSize()
  {
    return size;
  }

  /**
   * This property contains ReplyTo recipients of message, got from 
   * original message object.
   * <see>MailMessage</see>
   * <see>MailAddressCollection</see>
   * @see Pop3MessageInfo#getReplyTo()
   * 
   */
  public MailAddressCollection getReplyTo()
  {
    return message.getReplyToList();
  }

  /**
   * This property contains sender address of message, got from 
   * original message object.
   * <see>MailMessage</see>
   * <see>MailAddress</see>
   * @see Pop3MessageInfo#getSender()
   * 
   */
  public MailAddress getSender()
  {
    return message.getSender();
  }

  /**
   * This property contains sequence number of message.
   * @see Pop3MessageInfo#getSequenceNumber()
   * 
   */
  public int getSequenceNumber()
  {
    return sequenceNumber;
  }

  /**
   * This property contains subject of message.
   * @see Pop3MessageInfo#getSubject()
   * 
   */
  public String getSubject()
  {
    return message.getSubject();
  }

  /**
   * This property contains To recipients of message, got from 
   * original message object.
   * <see>MailMessage</see>
   * <see>MailAddressCollection</see>
   * @see Pop3MessageInfo#getTo()
   * 
   */
  public MailAddressCollection getTo()
  {
    return message.getTo();
  }

  /**
   * This property contains unique ID of message.
   * @see Pop3MessageInfo#getUniqueId()
   * 
   */
  public String getUniqueId()
  {
    return uniqueId;
  }

  void setMessage(MailMessage value)
  {
    message = value;
  }

  void setUniqueId(String value)
  {
    uniqueId = value;
  }

  void setSize(long value)
  {
    size = value;
  }

  void setSequenceNumber(int value)
  {
    sequenceNumber = value;
  }

  @Override
  public String toString()
  {
    return StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{getSubject()});
  }

  @Override
  public void dispose()
  {
    if (message != null)
    {
      message.dispose();
    }
  }
}
