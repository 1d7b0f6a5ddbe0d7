/*
 * Relays every event it receives, with sender and arguments unchanged, to onChildClosed of the
 * MessageWriter given at construction.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class ForwardingEventHandler extends EventHandler {
    final MessageWriter writer;

    ForwardingEventHandler(MessageWriter w) {
        writer = w;
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        writer.onChildClosed(sender, e);
    }
}
