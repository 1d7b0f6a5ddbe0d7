/*
 * Sends a command carrying a message number and turns the reply lines into a MailMessage. execute
 * writes the command line and marks the command finished; onFinish then reads the collected lines,
 * treats the first as status and loads the rest as the message.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

class Pop3RetrieveCommand extends ImapSimpleCommand {
    /**
     * Volatile so a value set in onFinish is seen by another thread calling getMailMessage; it
     * stays null until onFinish succeeds.
     */
    private volatile MailMessage mailMessage;

    public Pop3RetrieveCommand(Pop3SessionHandler handler,
            String messageNumber)
    {
        super(ResourceDecoder.decodeString(new byte[] {}), false, handler, messageNumber);
    }

    public MailMessage getMailMessage()
    {
        return mailMessage;
    }

    @Override
    public void onFinish()
    {
        ServerResponseLine[] items = getEntries();
        if (items == null || items.length == 0)
            throw new Pop3Exception(KeyedTextDecoder.decode(""));

        // Needs status 1 and at least one following line; otherwise the exception text includes
        // the first line.
        if (items.length > 1 && items[0].getStatus() == 1)
        {
            try
            {
                // the message body follows the status line
                com.aspose.email.system.io.MemoryStream stream = new com.aspose.email.system.io.MemoryStream();
                // Raw bytes of every line after the status are joined, then the stream is rewound
                // so loading starts at its first byte.
                for (int i = 1; i < items.length; i++)
                {
                    byte[] line = items[i].getRawBytes();
                    stream.write(line, 0, line.length);
                }
                stream.setPosition(0);
                mailMessage = MailMessage.loadStream(stream);
            }
            catch (RuntimeException e)
            {
                throw new Pop3Exception(KeyedTextDecoder.decode(""), e);
            }
        }
        else
        {
            throw new Pop3Exception(StringUtil.concatAll(new String[] { KeyedTextDecoder.decode(""), items[0].toString() }));
        }

    }

    @Override
    public void execute()
    {
        try
        {
            CommandBuilder builder = new CommandBuilder();
            builder.append(getCommandName());
            builder.appendChar(' ');
            builder.append(getArguments());
            builder.append(CRLF);
            getConnection().send(builder.build());
        }
        finally
        {
            // In finally so the command counts as finished even if sending throws.
            setFinished(true);
        }
    }
}
