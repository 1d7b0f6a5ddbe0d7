/*
 * Forwards one event to each handler on the owning LinkedResourceEvent, in invocation-list order.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class LinkedResourceEventDispatcher extends EventHandler {
    final LinkedResourceEvent owner;

    LinkedResourceEventDispatcher(LinkedResourceEvent owner) {
        super();
        this.owner = owner;

    }

    public void dispatch(Object sender, LinkedResourceEventArgs e) {
        for (Iterator iterator = owner.invocationList.iterator(); iterator.hasNext(); ) {
            EventHandler invoker = (EventHandler) iterator.next();
            // A handler that throws stops the loop, so later handlers are not called.
            invoker.invoke(sender, e);
        }
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // The cast means arguments of any other EventArgs type fail with ClassCastException.
        dispatch(sender, (LinkedResourceEventArgs) e);
    }

}
