package com.aspose.email;

import com.aspose.email.internal.objects.ObjectExtensions;
import com.aspose.email.internal.text.StringFormatter;

/**
 * Contains information about the mailbox.
 * */
public class Pop3MailboxInfo
{



  private int messageCount;
  private long occupiedSize;

  /**
   * Returns the number of messages in the POP3 mailbox.
   * */
  public int getMessageCount()
  {
    return messageCount;
  }

  /**
   * Returns the total size of the messages in the POP3 mailbox.
   * */
  public long getOccupiedSize()
  {
    return occupiedSize;
  }

  public Pop3MailboxInfo(int messageCount, long occupiedSize)
  {
    this.messageCount = messageCount;
    this.occupiedSize = occupiedSize;
  }

  @Override
  public String toString()
  {
    return StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}),
        new Object[]{ObjectExtensions.box(Integer.valueOf(messageCount)),
        ObjectExtensions.box(Long.valueOf(occupiedSize))});
  }

}
