/*
 * Event for a LinkedResourceCollection. Construction installs a dispatcher as the collection's
 * contentIdsRemovedHandler, so raising that handler reaches this event's subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

class LinkedResourceEvent extends Event<EventHandler<LinkedResourceEventArgs>> {
    final LinkedResourceCollection owner;

    LinkedResourceEvent(LinkedResourceCollection owner) {
        super();
        this.owner = owner;

        this.owner.contentIdsRemovedHandler = new LinkedResourceEventDispatcher(this);
    }
}
