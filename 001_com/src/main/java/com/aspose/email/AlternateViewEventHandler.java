/*
 * Adapts the generic event-handler callback for an AlternateViewCollection: invoke casts the
 * arguments to LinkedResourceEventArgs and passes them with the sender to onItemChanged.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class AlternateViewEventHandler extends EventHandler {
    final AlternateViewCollection collection;

    AlternateViewEventHandler(AlternateViewCollection collection) {
        super();
        this.collection = collection;
    }

    public void handleEvent(Object sender, LinkedResourceEventArgs e) {
        collection.onItemChanged(sender, e);
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        // Any other EventArgs subtype fails here with ClassCastException.
        handleEvent(sender, (LinkedResourceEventArgs) e);
    }
}
