/*
 * Tagged IMAP command that holds a keyword and a count; describe puts both into a fixed format
 * string to give a readable summary, boxing the count for StringUtil.format.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.Operators;

class ImapFormattedCommand extends ImapTaggedCommand {
    public ImapFormattedCommand(ImapSession session, String mailbox, String keyword, int count) {

        super(StringDecoder.decodeString(new byte[] {}), session);
        this.mailbox = mailbox;
        this.keyword = keyword;
        this.count = count;
    }

    @Override
    public String describe() {
        return StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { this.keyword, Operators.box(Integer.valueOf(this.count)) });
    }

    private String mailbox;
    private String keyword;
    private int count;
}
