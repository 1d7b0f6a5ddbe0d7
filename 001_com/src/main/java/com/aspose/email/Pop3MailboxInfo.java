package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.arrays.StringUtil;

/** Represents information about certain pop3 mailbox. */
public class Pop3MailboxInfo {
    private int messageCount;
    private long occupiedSize;

    /**
     * Initializes a new instance of the Pop3MailboxInfo class.
     * 
     * @param messageCount Count of the message.
     * @param occupiedSize Size of the occupied.
     */
    public Pop3MailboxInfo(int messageCount, long occupiedSize) {
        this.messageCount = messageCount;
        this.occupiedSize = occupiedSize;
	}

    /** Contains the number of messages in the mailbox. */
    public int getMessageCount() {
        return messageCount;
	}

    /** Contains the size of the all mailbox’s messages. */
    public long getOccupiedSize() {
        return occupiedSize;
	}

    @Override
    public String toString() {
        return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                             Operators.boxing(messageCount),
                             Operators.boxing(occupiedSize));
	}
}
