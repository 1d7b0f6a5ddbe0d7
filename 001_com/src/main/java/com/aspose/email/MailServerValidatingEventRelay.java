/*
 * Relays one mail-server-validating call to every handler in the owning source's invocation list,
 * in order, giving each the same sender and arguments.
 */
package com.aspose.email;

import java.util.Iterator;

class MailServerValidatingEventRelay extends MailServerValidatingEventHandler {
    final MailServerValidatingEventSource owner;

    MailServerValidatingEventRelay(MailServerValidatingEventSource owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, MailServerValidatingEventArgs args) {
        // The list is read from the owner on each call, and a throwing handler ends the loop
        // before later handlers run.
        Iterator iterator = this.owner.invocationList.iterator();

        while (iterator.hasNext()) {
            MailServerValidatingEventHandler handler = (MailServerValidatingEventHandler) iterator.next();
            handler.invoke(sender, args);
        }

    }
}
