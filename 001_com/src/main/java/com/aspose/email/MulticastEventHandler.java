/*
 * Fans one invocation out to each handler in the event's invocation list, in iteration order,
 * passing the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.Iterator;

class MulticastEventHandler extends EventHandler {
    final RecurrenceEvent event;

    MulticastEventHandler(RecurrenceEvent event) {
        super();
        this.event = event;
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        for (Iterator iterator = event.invocationList.iterator(); iterator.hasNext();) {
            EventHandler handler = (EventHandler) iterator.next();
            // An exception from one handler ends the loop, so the handlers after it are not
            // called.
            handler.invoke(sender, e);
        }
    }
}
