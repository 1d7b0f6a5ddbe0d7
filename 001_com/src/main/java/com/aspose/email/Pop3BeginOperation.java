/*
 * A POP3 listing command that sends its name with an optional parameter, then parses the
 * multi-line reply into message infos, each holding a message number and a string token. A
 * non-empty parameter makes isSendOnly true, and each reply line is then expected to carry three
 * tokens instead of two. Parsing runs only when the first response line has code 1, and a token
 * that does not parse as a number becomes a Pop3Exception.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;

class Pop3BeginOperation extends ImapSimpleCommand
{
    /**
     * volatile so that a collection built by processResponse is visible to threads calling
     * getMessageInfos; it stays null until a response has been processed.
     */
    protected volatile Pop3MessageInfoCollection messageInfos;

    public Pop3BeginOperation(Pop3SessionHandler sessionHandler)
    {
        this(StringDecoder.decodeString(new byte[]{}), sessionHandler, null);
    }

    public Pop3BeginOperation(Pop3SessionHandler sessionHandler, String uid)
    {
        this(StringDecoder.decodeString(new byte[]{}), sessionHandler, uid);
    }

    public Pop3BeginOperation(String command, Pop3SessionHandler sessionHandler, String uid)
    {
        super(command, false, sessionHandler, uid);
    }

    public Pop3MessageInfoCollection getMessageInfos()
    {
        return messageInfos;
    }

    @Override
    public void processResponse()
    {
        // A missing or empty response is an error, not an empty list.
        if (getEntries() == null || getEntries().length < 1)
        {
            throw new Pop3Exception(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        // A fresh collection replaces any earlier one, so a first line with any code other than 1
        // leaves it empty but not null.
        this.messageInfos = new Pop3MessageInfoCollection();
        if (getEntries()[0].getCode() == 1)
        {
            // with a parameter each line carries one more leading token
            final int arguments = this.isSendOnly() ? 3 : 2;
            for (ServerResponseLine entry : getEntries())
            {
                // Room for three tokens is always requested, but a line is used only when its
                // token count equals the expected count; any other line is skipped silently.
                String[] list = new String[3];
                if (arguments == new ResponseTokenizer2(entry.getText()).readTokens(list.length, list))
                {
                    try
                    {
                        switch (arguments)
                        {
                            // Two tokens are a number and a token, e.g. "3 xyz" adds message 3
                            // with "xyz"; a line whose first token equals the marker string is
                            // skipped.
                            case 2:
                                if(!StringDecoder.decodeString(new byte[]{}).equals(list[0]))
                                {
                                    this.messageInfos.addItem(new Pop3MessageInfo(Int32Parser.parse(list[0]), list[1]));
                                }
                                break;
                            // Three tokens must start with the marker string, followed by the
                            // number and token, e.g. marker 2 xyz adds message 2 with xyz; any
                            // other first token drops the line.
                            case 3:
                                if(StringDecoder.decodeString(new byte[]{}).equals(list[0]))
                                {
                                    this.messageInfos.addItem(new Pop3MessageInfo(Int32Parser.parse(list[1]), list[2]));
                                }
                                break;
                        }
                    }
                    catch (RuntimeException ex)
                    {
                        // Entries added before the bad line stay in messageInfos when this
                        // exception is thrown.
                        throw new Pop3Exception(ESearchOptions$MapiMessageParseException.decrypt(""));
                    }
                }
            }
        }
    }

    @Override
    public boolean isSendOnly()
    {
        // The same non-empty test decides both the request form in execute and the reply shape
        // expected by processResponse.
        return !StringUtil.isNullOrEmpty(getParameter());
    }

    @Override
    public void execute()
    {
        try
        {
            CommandBuilder commandBuilder = new CommandBuilder();

            commandBuilder.append(getName());
            // The space and parameter are added only when a parameter is present, unlike
            // Pop3ArgCommand, which always adds them.
            if (!StringUtil.isNullOrEmpty(getParameter()))
            {
                commandBuilder.append(' ');
                commandBuilder.append(getParameter());
            }
            commandBuilder.append(argument);
            getSessionHandler().send(commandBuilder.build());
        }
        finally
        {
            // The finished flag is set whether send returns or throws.
            setFinished(true);
        }
    }
}
