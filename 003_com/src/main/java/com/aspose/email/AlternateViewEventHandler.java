/*
 * Adapts the generic event-handler contract to an AlternateViewCollection: invoke casts the event
 * arguments to StringListEventArgs and forwards them, with the sender, to the collection's raise
 * method.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class AlternateViewEventHandler extends EventHandler {
    final AlternateViewCollection collection;

    AlternateViewEventHandler(AlternateViewCollection collection) {
        this.collection = collection;
    }

    public void raise(Object sender, StringListEventArgs e) {
        collection.raise(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // The cast throws ClassCastException for any other EventArgs subtype.
        raise(sender, (StringListEventArgs) e);
    }
}
