package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

/**
 * The cleared event of a view collection (all views removed): the collection raises it through the dispatcher this event
 * gives it as its handler, which calls every registered handler.
 */
class AlternateViewsClearedEvent extends Event<EventHandler> {

    AlternateViewsClearedEvent(AlternateViewCollection owner) {
        final AlternateViewsClearedEvent event = this;
        // This replaces any cleared handler the collection held before.
        owner.clearedHandler = new EventHandler() {
            @Override
            public void invoke(Object sender, EventArgs e) {
                // The list is read on each call, in order; a handler that throws stops the ones
                // after it.
                for (EventHandler handler : event.invocationList) {
                    handler.invoke(sender, e);
                }
            }
        };
    }
}
