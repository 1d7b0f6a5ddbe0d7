/*
 * Sends a numbered request over a session's connection and gathers the multi-line reply into a
 * stream. execute writes the command name and the number argument, then marks the command
 * finished. onFinish turns the response lines in getEntries into content.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.TypeCasts;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class PopRequest extends ImapSimpleCommand
{
    private volatile Stream content;

    public PopRequest(Pop3SessionHandler session, int number, Stream content)
    {
        super(KeyedTextDecoder.decode(new byte[]{}), false, session, Int32Parser.toText(number));
        this.content = content;
    }

    public Stream getContent()
    {
        return content;
    }

    @Override
    public void execute()
    {
        try
        {
            CommandBuilder cb = new CommandBuilder();
            cb.append(getCommandName());
            cb.append(' ');
            cb.append(getArguments());
            cb.append(CRLF);
            getConnection().send(cb.build());
        }
        finally
        {
            // This is set in finally so the command counts as finished even when sending throws.
            setFinished(true);
        }
    }

    @Override
    public void onFinish()
    {
        // A null stream from the constructor is replaced with a new in-memory one.
        if (content == null)
        {
            content = new MemoryStream();
        }

        // the first entry is the status line; the rest is the payload
        for (int i = 1; i < getEntries().length; ++i)
        {
            ServerResponseLine rl = getEntries()[i];
            content.write(rl.getRawBytes(), 0, rl.getRawBytes().length);
            // Lines are joined by CRLF with none after the last; for entries status, "a", "b" the
            // stream holds a, CRLF, b.
            if (i + 1 < getEntries().length)
            {
                content.write(new byte[]
                {
                    TypeCasts.castToByte(Character.valueOf('\r'), 4),
                    TypeCasts.castToByte(Character.valueOf('\n'), 4)
                }, 0, 2);
            }

        }

        // Rewinds so the caller reads the payload from the start.
        content.seek(0L, 0);
    }

}
