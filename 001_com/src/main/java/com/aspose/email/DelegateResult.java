/*
 * Asynchronous result that also keeps a delegate. The constructor casts the delegate to
 * TaskHandler, so any other delegate type throws ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.MulticastDelegate;

class DelegateResult extends AsyncResultBase
{
    private volatile TaskHandler callback2;
    
    public DelegateResult(String name, ProtocolSession client, MulticastDelegate callback)
    {
        super(name, client);
        this.callback2 = (TaskHandler)callback;
    }
    
    public MulticastDelegate getCallback2()
    {
        return this.callback2;
    }
}
