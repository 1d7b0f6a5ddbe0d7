/*
 * Adapts an object event callback so that each handled sender is passed on to a
 * ConnectionEventSource's value-changed event.
 */
package com.aspose.email;

import com.aspose.email.internal.events.ObjectEventHandler;

class ValueChangedAdapter extends ObjectEventHandler {
    ValueChangedAdapter(final ConnectionEventSource eventSource) {
        this.customEvent = eventSource;
    }

    @Override
    public void handle(Object sender) {
        this.customEvent.onValueChangedEvent(sender);
    }

    final ConnectionEventSource customEvent;
}
