/*
 * An IMAP command that checks its results after execution. checkResponse throws when there are
 * none; otherwise it keeps the last one as lastResponse and throws an ImapException with that
 * result's kind and encoded text if the kind is non-zero.
 */
package com.aspose.email;

class ImapCommandBase extends ImapCommandBase2
{
    /**
     * volatile, so a response stored by checkResponse on one thread is visible to getLastResponse
     * on another.
     */
    protected volatile ImapCommandArgument lastResponse;

    public ImapCommandBase(String kind, ImapSession session)
    {
        super(kind, session);
    }

    public ImapCommandBase(String kind, ImapSession session, String command)
    {
        super(kind, session, command);
    }

    public ImapCommandArgument getLastResponse()
    {
        return lastResponse;
    }

    @Override
    public void checkResponse()
    {
        if (getResults() == null || getResults().length == 0)
        {
            throw new ImapException(ErrorMessages.get(""));
        }

        // Only the final result decides success; earlier results are not inspected.
        lastResponse = getResults()[getResults().length - 1];
        // a non-zero kind in the last response means the command failed
        if (lastResponse.getKind() != 0)
        {
            throw new ImapException(lastResponse.getKind(), lastResponse.getEncoded());
        }
    }
}
