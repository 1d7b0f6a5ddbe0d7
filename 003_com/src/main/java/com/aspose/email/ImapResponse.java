/*
 * Builds a summary of an IMAP command response from its parsed lines. The last line decides the
 * result code and the message, and every earlier line is kept as text in responseLines, in order.
 * With an empty array only the command id is set, so result stays 0 and message stays null.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class ImapResponse
{
    public String getCommandId()
    {
        return commandId;
    }

    private String commandId;

    public int getResult()
    {
        return result;
    }

    private int result;

    public String getMessage()
    {
        return message;
    }

    private String message;

    public StringCollection getResponseLines()
    {
        return responseLines;
    }

    private StringCollection responseLines = new StringCollection();

    ImapResponse()
    {

    }

    ImapResponse(String commandId, ImapResponseLine[] responses)
    {
        if (responses == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.commandId = commandId;
        if (responses.length < 1)
        {
            return;
        }

        ImapResponseLine lastLine = responses[responses.length - 1];
        message = lastLine.toString();
        // For a last line of type 2, status codes 0, 1 and 2 map to results 1, 2 and 3, and the
        // leading part of the line is cut from the message. For type 0, the first two characters
        // are dropped and the result is 4. Any other type leaves result at 0 and the whole line as
        // the message.
        switch (lastLine.getResponseType())
        {
            case 2:
                // skip the tag, the following space and the status word
                int offset = lastLine.getTag().length() + 1;
                // The offset grows by 3 for codes 0 and 1 and by 4 for code 2. For example, a tag
                // of length 2 with code 0 gives 2+1+3 = 6, so the message starts six characters
                // into the line. Any other code adds nothing, but the tag and space are still cut.
                switch (lastLine.getStatusCode())
                {
                    case 0:
                        result = 1;
                        offset += 3;
                        break;
                    case 1:
                        result = 2;
                        offset += 3;
                        break;
                    case 2:
                        result = 3;
                        offset += 4;
                        break;
                }

                message = StringFormatter.substring(getMessage(), offset);
                break;
            case 0:
                message = StringFormatter.substring(getMessage(), 2);
                result = 4;
                break;
        }

        // Every line except the last is copied, so a one-line response leaves responseLines empty.
        for (int i = 0; i < responses.length - 1; i++)
        {
            getResponseLines().addItem(responses[i].toString());
        }
    }
}
