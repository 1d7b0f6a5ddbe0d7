/*
 * Close handler that MimeHeaderWriter gives to its NotifyingStream; it passes the closing stream,
 * as sender, to onStreamClosed.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class WriterCloseHandler extends EventHandler {
    final MimeHeaderWriter owner;

    WriterCloseHandler(MimeHeaderWriter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, EventArgs e) {
        owner.onStreamClosed(sender, e);
    }
}
