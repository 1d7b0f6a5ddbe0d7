/*
 * An IMAP command bound to a session. execute throws ImapException unless the last result has kind
 * 0, then clears the session's loaded flag, which makes canContinue report true. endInvoke can
 * pause for retryDelay before returning the result.
 */
package com.aspose.email;

import com.aspose.email.system.IAsyncResult;

class ImapFlagCommand extends ImapCommandBase2
{

    public ImapFlagCommand(ImapSession session, int retryDelay)
    {
        super(StringDecoder.decodeString(new byte[]{
                        }), session);
        this.retryDelay = retryDelay;
    }

    @Override
    public void execute()
    {
        // This is checked first so that indexing the last element below cannot fail on a missing
        // or empty array.
        if (getResults() == null || getResults().length < 1)
        {
            throw new ImapException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        // Only the last argument decides the outcome; any nonzero kind is thrown with its kind and
        // encoded text.
        final ImapCommandArgument result1 = getResults()[getResults().length - 1];
        if (result1.getKind() != 0)
        {
            throw new ImapException(result1.getKind(), result1.getEncoded());
        }

        this.getSession().setLoaded(false);
    }

    @Override
    public boolean canContinue()
    {
        return !this.getSession().isLoaded();
    }

    private volatile int retryDelay;

    @Override
    public Object endInvoke(IAsyncResult ar)
    {
        super.endInvoke(ar);
        // wait before handing back the result when a delay was requested
        if (retryDelay > 0)
        {
            ThreadHelper.sleep(retryDelay);
        }

        return getResult();
    }
}
