/*
 * Command whose checkResponse treats the final response line as the outcome. No lines at all, or a
 * final line with a nonzero status code, raises ImapException, and the final line is kept for
 * getLastResponse.
 */
package com.aspose.email;

class ImapResponseCommand extends ImapCommand
{
    public ImapResponseCommand(String commandText, ContextHolder contextHolder, String tag)
    {
        super(commandText, contextHolder, tag);
    }

    public ImapResponseCommand(String commandText, ContextHolder contextHolder)
    {
        super(commandText, contextHolder);
    }

    /**
     * Volatile so threads other than the one running checkResponse see the latest line; null until
     * checkResponse has run with at least one line.
     */
    protected volatile ImapResponseLine lastResponse;

    public ImapResponseLine getLastResponse()
    {
        return lastResponse;
    }

    @Override
    public void checkResponse()
    {
        if (this.getResponseLines() == null || this.getResponseLines().length == 0)
        {
            throw new ImapException(com.aspose.email.StringDecoder.decodeString("")); //$NON-NLS-1$
        }
        // Stored before the status check, so after a failing status the line is still available
        // through getLastResponse.
        lastResponse = this.getResponseLines()[this.getResponseLines().length - 1];
        if (lastResponse.getStatusCode() != 0)
        {
            throw new ImapException(lastResponse.getStatusCode(), lastResponse.getText());
        }
    }
}
