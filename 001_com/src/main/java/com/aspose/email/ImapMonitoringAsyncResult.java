/*
 * Carries one monitoring event for asynchronous dispatch; invokeDelegate calls the stored handler
 * with the stored sender and event args.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class ImapMonitoringAsyncResult extends AsyncResultBase {

    /**
     * Holds the sender object; the callback state argument goes to the base class instead.
     */
    final Object state;

    final ImapMonitoringEventArgs args;

    final ImapMonitoringEventHandler handler;

    ImapMonitoringAsyncResult(ImapMonitoringEventHandler h,
                              Delegate when, AsyncCallback completed,
                              Object arg, Object sender,
                              ImapMonitoringEventArgs e) {
        super(when, completed, arg);

        this.handler = h;
        this.state = sender;
        this.args = e;
    }

    @Override
    public void invokeDelegate() {

        this.handler.invoke(this.state, this.args);
    }
}
