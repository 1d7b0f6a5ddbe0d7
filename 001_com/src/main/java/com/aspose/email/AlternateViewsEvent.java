package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

/**
 * The item-changed event of a view collection (a linked resource of one of its views changed): its handlers get linked-resource
 * event arguments, raised through ResourceEventDispatcher, which the collection holds as its handler.
 */
public class AlternateViewsEvent extends Event<EventHandler<LinkedResourceEventArgs>> {

    /**
     * Binds to no collection, so no collection raises its events through this instance.
     */
    public AlternateViewsEvent() {
    }

    AlternateViewsEvent(AlternateViewCollection owner) {
        // The collection raises item changes through this dispatcher, which passes them on to this
        // event's handlers.
        owner.itemChangedHandler = new ResourceEventDispatcher(this);
    }

}
