package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

/**
 * The removed event of a view collection (one view removed, given in the arguments): the collection raises it through the
 * dispatcher this event gives it as its handler, which calls every registered handler.
 */
class AlternateViewRemovedEvent extends Event<EventHandler<RemovedEventArgs>> {

    AlternateViewRemovedEvent(AlternateViewCollection owner) {
        final AlternateViewRemovedEvent event = this;
        // This replaces any handler the collection held before.
        owner.removedHandler = new EventHandler<RemovedEventArgs>() {
            @Override
            public void invoke(Object sender, RemovedEventArgs e) {
                // The list is read anew on each event, so handlers added after construction are
                // called too, in list order.
                for (EventHandler<RemovedEventArgs> handler : event.invocationList) {
                    handler.invoke(sender, e);
                }
            }
        };
    }
}
