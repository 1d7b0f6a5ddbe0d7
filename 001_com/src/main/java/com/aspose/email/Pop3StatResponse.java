/*
 * Parses the reply to a mailbox status request into a message count and a total size. onFinish
 * resets both to zero, takes the first response line, and on code 1 reads two tokens after the
 * first one; any other code raises Pop3Exception with the command name and the server text.
 */
package com.aspose.email;

class Pop3StatResponse extends Pop3ResponseBase
{
    private long mailboxSize;
    private long messageCount;
    public Pop3StatResponse(Pop3SessionHandler session)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
    }

    public long getMailboxSize()
    {
        return mailboxSize;
    }

    public long getMessageCount()
    {
        return messageCount;
    }

    @Override
    public void onFinish()
    {
        mailboxSize = 0;
        messageCount =0;
        // With no lines an empty ServerResponseLine is used, so the code check below always has a
        // response to read.
        response = getResponseLines() != null && getResponseLines().length > 0 ? getResponseLines()[0] : new ServerResponseLine();

        if (getResponse().getCode() == 1)
        {
            ResponseTokenizer2 tokenizer = new ResponseTokenizer2(getResponse().getText());
            tokenizer.hasNext();
            java.lang.String[] tokens = new java.lang.String[2];
            // Both counts are set only when exactly two tokens are read; otherwise they stay 0.
            if (2 == tokenizer.readTokens(tokens.length, tokens))
            {
                long[] value = new long[]{messageCount};
                // The array is seeded with the reset value of 0 and whatever tryParseLongs leaves
                // in it is copied back.
                ImapNumberParser.tryParseLongs(tokens[0], value);
                messageCount = value[0];
                long[] value2 = new long[]{mailboxSize};
                ImapNumberParser.tryParseLongs(tokens[1], value2);
                mailboxSize = value2[0];
            }
        }
        else
        {
            throw new Pop3Exception(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object []{getCommandName(), getResponse().getText()}));
        }
    }

}
