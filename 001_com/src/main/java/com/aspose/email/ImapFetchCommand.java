/*
 * Sends a type-1 command whose single argument is mailboxName2 put through a fixed format pattern,
 * then gathers the returned data into a Stream in onFinish. Results with sequence number 1 supply
 * data from their first literal. A sequence-2 result of kind 2 raises an ImapException. A caller
 * may supply the target stream beforehand with setStream, and ownsStream decides whether onFinish
 * disposes it.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ImapFetchCommand extends ImapDataCommand {
    private final static String formatPattern = HiddenStringDecoder.decode(new byte[]{});
    private volatile Stream stream;
    private volatile String mailboxName2;
    /**
     * Decides whether onFinish disposes stream; false unless setOwnsStream changes it.
     */
    private volatile boolean ownsStream = false;
    
    public ImapFetchCommand(ImapSession session, String mailboxName2)
    {
        super(session);
        this.mailboxName2 = mailboxName2;
    }
    
    public boolean isOwnsStream()
    {
        return ownsStream;
    }
    
    public void setOwnsStream(boolean value)
    {
        ownsStream = value;
    }
    
    public Stream getStream()
    {
        return stream;
    }
    
    public void setStream(Stream stream)
    {
        this.stream = stream;
    }
    
    @Override
    public String getArguments()
    {
        return com.aspose.email.internal.arrays.StringUtil.format(formatPattern, new Object[] { mailboxName2 });
    }
    
    @Override
    public void onFinish()
    {
        for (int j = 0; j < getResults().length; j++)
        {
            ImapCommandArgument argument = getResults()[j];
            // A result without literals, or with a null first literal, contributes zero bytes.
            byte[] data = new byte[0];
            if ((argument.getLiterals().size()) > 0)
            {
                byte[] argData = argument.getLiterals().get_Item(0);
                data = argData == null ? new byte[0] : argData;
            }
            
            switch (getResults()[j].getSequenceNumber())
            {
                case 1:
                    // With no caller-supplied stream, the literal itself backs a new MemoryStream;
                    // otherwise it is copied into the existing stream through a temporary
                    // MemoryStream.
                    if (stream == null)
                        stream = new MemoryStream(data);
                    else
                    {
                        MemoryStream ms = new MemoryStream(data);
                        try
                        {
                            StreamHelper.copyStream(ms, stream);
                        }
                        finally
                        {
                            if (ms != null) ms.dispose();
                        }
                        if (this.isOwnsStream()) this.stream.dispose();
                    }
                    break;
                case 2:
                    // Only kind 2 on a sequence-2 result is an error; results with other sequence
                    // numbers are skipped.
                    if (getResults()[j].getKind() == 2)
                    {
                        if (this.isOwnsStream()) this.stream.dispose();
                        throw new ImapException(getResults()[j].getKind(), getResults()[j].getRaw());
                    }
                    break;
            }
        }
    }
}
