package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;

/**
 * An event of a view collection whose handlers get linked-resource event arguments (raised through ResourceEventDispatcher).
 */
public class AlternateViewsEvent extends Event<EventHandler> {

    public AlternateViewsEvent() {
    }

}
