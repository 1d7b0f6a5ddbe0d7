/*
 * Sends a fixed-name command whose arguments come from an item list, a single arg, or an arg pair,
 * and only while the session is loaded. Both begin overloads check getSession().isLoaded(). When
 * it is false, they signal completion at once and return the command itself, so nothing is sent. A
 * successful finish clears the loaded flag, so later ImapAsyncCommand instances on the same
 * session complete without sending until the flag is set again.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class ImapAsyncCommand extends ImapCommandBase2 {
    private volatile Iterable<String> items;
    private volatile String arg;
    private volatile String secondArg;
    
    public ImapAsyncCommand(ImapSession session, String arg)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.arg = arg;
    }
    
    public ImapAsyncCommand(ImapSession session, String arg, String secondArg)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.arg = arg;
        this.secondArg = secondArg;
    }
    
    public ImapAsyncCommand(ImapSession session, Iterable<String> items)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.items = items;
    }
    
    @Override
    public String getArguments()
    {
        // A list from the third constructor wins over arg and secondArg; the separator is added
        // only once result has content.
        if (items != null)
        {
            String result = HiddenStringDecoder.decode(new byte[0]);
            for (String item : items)
            {
                if (result.length() > 0) result += HiddenStringDecoder.decode(new byte[]{});
                result += item;
            }
            return result;
        }
        else
        {
            // A lone arg is returned as is; any other combination goes through the format pattern
            // with both values.
            if (arg != null && secondArg == null)
                return arg;
            else
                return com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { arg, secondArg });
        }
    }
    
    @Override
    public void onFinish()
    {
        // The last result is taken as the completion status: kind 0 succeeds, any other kind
        // raises an ImapException with that kind and its encoded text, and having no results at
        // all also throws.
        if (getResults() != null && (getResults().length) >= 1)
        {
            ImapCommandArgument last = getResults()[(getResults().length) - 1];
            if (last.getKind() != 0)
                throw new ImapException(last.getKind(), last.getEncoded());
            getSession().setLoaded(false);
        }
        else
            throw new ImapException(dv$apf.S(""));
    }
    
    @Override
    public IAsyncResult beginWithCallback(AsyncCallback callback)
    {
        // When the session is not loaded, nothing is started: completion is signalled and this
        // command serves as its own finished IAsyncResult.
        if (getSession().isLoaded())
            return super.beginWithCallback(callback);
        else
        {
            this.signalCompletion();
            return this;
        }
    }
    
    @Override
    public IAsyncResult beginExecute(AsyncCallback callback, Object asyncState)
    {
        // Same guard as beginWithCallback, for the overload that carries an async state object.
        if (getSession().isLoaded())
            return super.beginExecute(callback, asyncState);
        else
        {
            this.signalCompletion();
            return this;
        }
    }
}
