package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents an IMAP response to a responded command..
*/
public final class ImapResponse
{
    private String commandId;
    private int result;
    private String message;
    private StringCollection responseLines;

    /** 
     Initializes a new instance ..
    */
    ImapResponse()
    {
        this.responseLines = new StringCollection();
    }

    /** 
     Initializes a new instance ..
     
     @param commandId The id of the imap command.
     @param args The array of imap command parameters.
    */
    ImapResponse(String commandId, ImapCommandArgument[] args)
    {
        this();

        if (args == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.commandId = commandId;

        if (args.length < 1)
        {
            return;
        }

        ImapCommandArgument responseArg = args[args.length - 1];
        this.message = responseArg.toString();

        switch (responseArg.getSequenceNumber())
        {
            case 0:
                this.result = 4;
                this.message = StringUtil.substring(getMessage(), 2);
                break;

            case 2:
                int startPos = responseArg.getTag().length() + 1;

                switch (responseArg.getKind())
                {
                    case 0:
                        this.result = 1;
                        startPos += 3;
                        break;

                    case 1:
                        this.result = 2;
                        startPos += 3;
                        break;

                    case 2:
                        this.result = 3;
                        startPos += 4;
                        break;
                }
                this.message = StringUtil.substring(getMessage(), startPos);
                break;
        }

        for (int i = 0; i < args.length - 1; i++)
            getResponseLines().addItem(args[i].toString());
    }

    /** 
     Gets the id of the command.
    */
    public String getCommandId()
    {
        return commandId;
    }

    /** 
     Gets the result of the command.
    */
    public int getResult()
    {
        return result;
    }

    /** 
     Gets the responded message.
    */
    public String getMessage()
    {
        return message;
    }

    /** 
     Gets the response lines.
    */
    public StringCollection getResponseLines()
    {
        return responseLines;
    }
}
